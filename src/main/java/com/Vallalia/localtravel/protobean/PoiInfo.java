/*
 * Wire message describing one point with an id key, three name strings, latitude and longitude,
 * integer type and subtype codes, country and city code/name pairs and a status code. All thirteen
 * fields are optional: Builder.build does no required-field check, and the constructor copies
 * every builder field as is, so unset fields stay null rather than taking the DEFAULT_ values.
 * equals compares all thirteen fields and hashCode folds the same thirteen in the same order,
 * which keeps the two consistent; a new field has to be added to the constructor, both methods and
 * the copy constructor together.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PoiInfo extends Message {
    /**
     * Defaults declared for each field; the constructor never applies them, so a caller reading a
     * null field has to substitute the matching constant itself.
     */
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


    /**
     * Tags 1 to 13 fix each field's position on the wire; changing a tag makes already encoded
     * data decode into the wrong field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long key;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String nameCN;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String nameLocal;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String nameEng;

    /**
     * Boxed so an unset coordinate stays null and is distinguishable from 0.0.
     */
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
     * Takes values straight from the builder without validation or defaults; later changes to the
     * builder do not reach this instance, because every field here is a final reference to an
     * immutable string or boxed number.
     */
    PoiInfo(Builder builder) {
        super(builder);
        this.key = builder.key;
        this.nameCN = builder.nameCN;
        this.nameLocal = builder.nameLocal;
        this.nameEng = builder.nameEng;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.poiType = builder.poiType;
        this.poiSubType=builder.poiSubType;
        this.countryCode = builder.countryCode;
        this.countryName = builder.countryName;
        this.cityCode = builder.cityCode;
        this.cityName = builder.cityName;
        this.status = builder.status;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiInfo)) {
            return false;
        }
        PoiInfo poiInfo = (PoiInfo) obj;
        // Comparison goes through the null-safe two-argument helper, so two unset fields match;
        // latitude and longitude compare as boxed Doubles, where NaN equals NaN but 0.0 and -0.0
        // differ.
        if (equals(this.key, poiInfo.key) && equals(this.nameCN, poiInfo.nameCN) && equals(this.nameLocal, poiInfo.nameLocal) && equals(this.nameEng, poiInfo.nameEng) && equals(this.latitude, poiInfo.latitude) && equals(this.longitude, poiInfo.longitude) && equals(this.poiType, poiInfo.poiType) && equals(this.poiSubType,poiInfo.poiSubType) && equals(this.countryCode, poiInfo.countryCode) && equals(this.countryName, poiInfo.countryName) && equals(this.cityCode, poiInfo.cityCode) && equals(this.cityName, poiInfo.cityName) && equals(this.status, poiInfo.status)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Base-37 fold in declaration order: start with key's hash, then for each later field
        // multiply the running value by 37 and add that field's hash, null counting as 0. With
        // only cityName "a" (hash 97) and status 2 set, everything before cityName stays 0, giving
        // 97*37 + 2 = 3591; fields early in the order get multiplied many times and overflow int,
        // wrapping silently.
        int hashCode = this.key != null ? this.key.hashCode() : 0;
        result = (hashCode * 37) + (this.nameCN != null ? this.nameCN.hashCode() : 0);
        result = (result * 37) + (this.nameLocal != null ? this.nameLocal.hashCode() : 0);
        result = (result * 37) + (this.nameEng != null ? this.nameEng.hashCode() : 0);
        result = (result * 37) + (this.latitude != null ? this.latitude.hashCode() : 0);
        result = (result * 37) + (this.longitude != null ? this.longitude.hashCode() : 0);
        result = (result * 37) + (this.poiType != null ? this.poiType.hashCode() : 0);
        result = (result * 37) + (this.poiSubType != null ? this.poiSubType.hashCode() : 0);
        result = (result * 37) + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        result = (result * 37) + (this.countryName != null ? this.countryName.hashCode() : 0);
        result = (result * 37) + (this.cityCode != null ? this.cityCode.hashCode() : 0);
        result = (result * 37) + (this.cityName != null ? this.cityName.hashCode() : 0);
        result = (result * 37) + (this.status != null ? this.status.hashCode() : 0);
        // Since every field is final the cached value stays valid; a result of exactly 0 cannot be
        // told apart from "not computed" and is recomputed on each call.
        this.hashCode = result;
        return result;
    }

    /**
     * Mutable builder with public fields; each setter returns this for chaining and checks
     * nothing, so any combination, including all null, builds.
     */
    public static final class Builder extends Message.Builder<PoiInfo> {

        public String nameCN;
        public String nameLocal;
        public String nameEng;
        public Double latitude;
        public Double longitude;
        public Integer poiType;
        public Integer poiSubType;
        public String countryCode;
        public String countryName;
        public String cityCode;
        public String cityName;
        public Integer status;

        public Long key;

        public Builder() {
        }

        /**
         * Copies all thirteen fields so a modified variant of an existing message can be built; a
         * null message yields an empty builder.
         */
        public Builder(PoiInfo message) {
            super(message);
            if (message != null) {
                this.key = message.key;
                this.nameCN = message.nameCN;
                this.nameLocal = message.nameLocal;
                this.nameEng = message.nameEng;
                this.latitude = message.latitude;
                this.longitude = message.longitude;
                this.poiType = message.poiType;
                this.poiSubType=message.poiSubType;
                this.countryCode = message.countryCode;
                this.countryName = message.countryName;
                this.cityCode = message.cityCode;
                this.cityName = message.cityName;
                this.status = message.status;
            }
        }

        /**
         * No checkRequiredFields call, because no field here is labelled REQUIRED.
         */
        public PoiInfo build() {
            return new PoiInfo(this);
        }

        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder key(Long key) {
            this.key = key;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder nameCN(String nameCN) {
            this.nameCN = nameCN;
            return this;
        }

        public Builder nameEng(String nameEng) {
            this.nameEng = nameEng;
            return this;
        }

        public Builder nameLocal(String nameLocal) {
            this.nameLocal = nameLocal;
            return this;
        }

        public Builder poiSubType(Integer poiSubType) {
            this.poiSubType = poiSubType;
            return this;
        }

        public Builder poiType(Integer poiType) {
            this.poiType = poiType;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }
    }
}
