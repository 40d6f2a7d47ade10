package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for PoiInfoRequest. It has no required fields, so build() always succeeds.
 */
public final class PoiInfoRequest$Builder extends Message.Builder<PoiInfoRequest> {

    public String cityCode;
    public String countryCode;

    public Long version;

    public PoiInfoRequest$Builder() {
    }

    /**
     * Copies version, cityCode and countryCode. A null message leaves every field null.
     */
    public PoiInfoRequest$Builder(PoiInfoRequest message) {
        super(message);
        if (message != null) {
            this.version = message.version;
            this.cityCode = message.cityCode;
            this.countryCode = message.countryCode;
        }
    }

    public PoiInfoRequest build() {
        return new PoiInfoRequest(this);
    }

    public PoiInfoRequest$Builder cityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public PoiInfoRequest$Builder countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Stores the value as given. A null version means the field is absent, not 0.
     */
    public PoiInfoRequest$Builder version(Long version) {
        this.version = version;
        return this;
    }
}
