package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Point-of-interest record. All thirteen fields are optional and may be null. The DEFAULT_
 * constants are the values a reader should assume when a field is absent, but the fields
 * themselves are never filled with them.
 */
public final class PoiInfo extends Message {
    public static final String DEFAULT_CITYCODE = "";
    public static final String DEFAULT_CITYNAME = "";
    public static final String DEFAULT_COUNTRYCODE = "";
    public static final String DEFAULT_COUNTRYNAME = "";
    public static final Long DEFAULT_KEY = Long.valueOf(0);
    public static final String DEFAULT_NAMECN = "";
    public static final String DEFAULT_NAMEENG = "";
    public static final String DEFAULT_NAMELOCAL = "";
    public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0d);
    public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_POITYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_POISUBTYPE=Integer.valueOf(0);
    public static final Integer DEFAULT_STATUS = Integer.valueOf(0);


    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long key;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String nameCN;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String nameLocal;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String nameEng;

    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double latitude;

    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double longitude;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer poiType;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer poiSubType;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String countryCode;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String countryName;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String cityCode;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String cityName;

    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public final Integer status;

    /**
     * Fields are copied as they stand from the builder, with no defaults applied. Unset fields
     * stay null.
     */
    PoiInfo(PoiInfo$Builder poiInfo$Builder) {
        super(poiInfo$Builder);
        this.key = poiInfo$Builder.key;
        this.nameCN = poiInfo$Builder.nameCN;
        this.nameLocal = poiInfo$Builder.nameLocal;
        this.nameEng = poiInfo$Builder.nameEng;
        this.latitude = poiInfo$Builder.latitude;
        this.longitude = poiInfo$Builder.longitude;
        this.poiType = poiInfo$Builder.poiType;
        this.poiSubType=poiInfo$Builder.poiSubType;
        this.countryCode = poiInfo$Builder.countryCode;
        this.countryName = poiInfo$Builder.countryName;
        this.cityCode = poiInfo$Builder.cityCode;
        this.cityName = poiInfo$Builder.cityName;
        this.status = poiInfo$Builder.status;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiInfo)) {
            return false;
        }
        PoiInfo poiInfo = (PoiInfo) obj;
        // Every one of the thirteen fields must match for two records to be equal. A field added
        // later must be added here, in hashCode, and in the builder copy constructor, or equal
        // records could hash differently.
        if (equals(this.key, poiInfo.key) && equals(this.nameCN, poiInfo.nameCN) && equals(this.nameLocal, poiInfo.nameLocal) && equals(this.nameEng, poiInfo.nameEng) && equals(this.latitude, poiInfo.latitude) && equals(this.longitude, poiInfo.longitude) && equals(this.poiType, poiInfo.poiType) && equals(this.poiSubType,poiInfo.poiSubType) && equals(this.countryCode, poiInfo.countryCode) && equals(this.countryName, poiInfo.countryName) && equals(this.cityCode, poiInfo.cityCode) && equals(this.cityName, poiInfo.cityName) && equals(this.status, poiInfo.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // This is the usual 37-multiplier fold over the fields in tag order. For example, with
        // key=1 and every other field null, the result is 1*37^12. Overflow wraps silently.
        int hashCode = this.key != null ? this.key.hashCode() : 0;
        i = (hashCode * 37) + (this.nameCN != null ? this.nameCN.hashCode() : 0);
        i = (i * 37) + (this.nameLocal != null ? this.nameLocal.hashCode() : 0);
        i = (i * 37) + (this.nameEng != null ? this.nameEng.hashCode() : 0);
        // Double.hashCode treats 0.0 and -0.0 as different values and all NaNs as one value.
        // Equality through equals follows the same rule.
        i = (i * 37) + (this.latitude != null ? this.latitude.hashCode() : 0);
        i = (i * 37) + (this.longitude != null ? this.longitude.hashCode() : 0);
        i = (i * 37) + (this.poiType != null ? this.poiType.hashCode() : 0);
        i = (i * 37) + (this.poiSubType != null ? this.poiSubType.hashCode() : 0);
        i = (i * 37) + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        i = (i * 37) + (this.countryName != null ? this.countryName.hashCode() : 0);
        i = (i * 37) + (this.cityCode != null ? this.cityCode.hashCode() : 0);
        i = (i * 37) + (this.cityName != null ? this.cityName.hashCode() : 0);
        i = (i * 37) + (this.status != null ? this.status.hashCode() : 0);
        // If the fold comes out to exactly 0, nothing is cached and the value is recomputed on
        // each call.
        this.hashCode = i;
        return i;
    }
}
