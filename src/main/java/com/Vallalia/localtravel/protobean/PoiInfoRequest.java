/*
 * Wire message with three optional fields, a 64-bit version plus city and country code strings,
 * built through its nested Builder. The constructor copies builder values unchanged, so unset
 * fields stay null and the DEFAULT_ constants are not applied; equals and hashCode cover the same
 * three fields, so equal requests share a hash.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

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


    PoiInfoRequest(Builder builder) {
        super(builder);
        this.version = builder.version;
        this.cityCode = builder.cityCode;
        this.countryCode = builder.countryCode;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiInfoRequest)) {
            return false;
        }
        PoiInfoRequest poiInfoRequest = (PoiInfoRequest) obj;
        // Null-safe field comparison, so a request with all three fields unset equals any other
        // all-unset request.
        return equals(this.version, poiInfoRequest.version) && equals(this.cityCode, poiInfoRequest.cityCode) && equals(this.countryCode, poiInfoRequest.countryCode);
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }

        // Folds version, cityCode and countryCode with multiplier 37, nulls as 0: with version=5
        // and both codes null, 5 becomes 185 and then 6845. An all-null request hashes to 0, which
        // never sticks in the cache and is recomputed on each call.
        hashCode = this.version != null ? this.version.hashCode() : 0;
        hashCode = (hashCode * 37) + (this.cityCode != null ? this.cityCode.hashCode() : 0);
        int hashCode2 = this.countryCode != null ? this.countryCode.hashCode() : 0;
        hashCode = (hashCode * 37) + hashCode2;
        this.hashCode = hashCode;

        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiInfoRequest> {

        public String cityCode;
        public String countryCode;

        public Long version;

        public Builder() {
        }

        public Builder(PoiInfoRequest message) {
            super(message);
            if (message != null) {
                this.version = message.version;
                this.cityCode = message.cityCode;
                this.countryCode = message.countryCode;
            }
        }

        /**
         * No validation, so any mix of set and unset fields builds.
         */
        public PoiInfoRequest build() {
            return new PoiInfoRequest(this);
        }

        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }
    }
}
