package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for PoiInfo. It holds no required fields, so build() never throws, even when
 * every field is unset.
 */
public final class PoiInfo$Builder extends Message.Builder<PoiInfo> {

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

    public PoiInfo$Builder() {
    }

    /**
     * Copies all thirteen fields from the message. Keep this list in step with the PoiInfo fields,
     * or rebuilding a record will silently drop data.
     */
    public PoiInfo$Builder(PoiInfo message) {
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
     * No checkRequiredFields call is needed because none of the fields is REQUIRED.
     */
    public PoiInfo build() {
        return new PoiInfo(this);
    }

    public PoiInfo$Builder cityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public PoiInfo$Builder cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public PoiInfo$Builder countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public PoiInfo$Builder countryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    /**
     * Each setter stores its value as given and returns this so calls can be chained. Passing null
     * clears the field.
     */
    public PoiInfo$Builder key(Long key) {
        this.key = key;
        return this;
    }

    public PoiInfo$Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public PoiInfo$Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public PoiInfo$Builder nameCN(String nameCN) {
        this.nameCN = nameCN;
        return this;
    }

    public PoiInfo$Builder nameEng(String nameEng) {
        this.nameEng = nameEng;
        return this;
    }

    public PoiInfo$Builder nameLocal(String nameLocal) {
        this.nameLocal = nameLocal;
        return this;
    }

    public PoiInfo$Builder poiSubType(Integer poiSubType) {
        this.poiSubType = poiSubType;
        return this;
    }

    public PoiInfo$Builder poiType(Integer poiType) {
        this.poiType = poiType;
        return this;
    }

    public PoiInfo$Builder status(Integer status) {
        this.status = status;
        return this;
    }
}
