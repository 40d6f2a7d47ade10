package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request for POI records, filtered by version, cityCode and countryCode. All three fields are
 * optional.
 */
public final class PoiInfoRequest extends Message {

    public static final Long DEFAULT_VERSION = Long.valueOf(0);
    public static final String DEFAULT_CITYCODE = "";
    public static final String DEFAULT_COUNTRYCODE = "";

    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long version;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String cityCode;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String countryCode;


    PoiInfoRequest(PoiInfoRequest$Builder poiInfoRequest$Builder) {
        super(poiInfoRequest$Builder);
        this.version = poiInfoRequest$Builder.version;
        this.cityCode = poiInfoRequest$Builder.cityCode;
        this.countryCode = poiInfoRequest$Builder.countryCode;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiInfoRequest)) {
            return false;
        }
        PoiInfoRequest poiInfoRequest = (PoiInfoRequest) obj;
        return equals(this.version, poiInfoRequest.version) && equals(this.cityCode, poiInfoRequest.cityCode) && equals(this.countryCode, poiInfoRequest.countryCode);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }

        // The hash folds version, then cityCode, then countryCode, multiplying by 37 at each step.
        // For example, version=2 with both strings null gives (2*37)*37 = 2738.
        hashCode = this.version != null ? this.version.hashCode() : 0;
        hashCode = (hashCode * 37) + (this.cityCode != null ? this.cityCode.hashCode() : 0);
        int hashCode2 = this.countryCode != null ? this.countryCode.hashCode() : 0;
        hashCode = (hashCode * 37) + hashCode2;
        // A result of 0 is left uncached, so the value is recomputed on every call.
        this.hashCode = hashCode;

        return hashCode;
    }
}
