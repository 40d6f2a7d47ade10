package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for OfflineMap; no field is required.
 */
public final class OfflineMap$Builder extends Message.Builder<OfflineMap> {

    public String cityCode;
    public String city;
    public String url;
    public Integer size;

    public OfflineMap$Builder() {
    }

    /**
     * Copies all four fields from an existing message; null input yields an empty builder.
     */
    public OfflineMap$Builder(OfflineMap message) {
        super(message);
        if (message == null) return;
        this.cityCode = message.cityCode;
        this.city = message.city;
        this.url = message.url;
        this.size = message.size;
    }

    /**
     * 城市代码
     */
    public OfflineMap$Builder cityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    /**
     * 城市名称
     */
    public OfflineMap$Builder city(String city) {
        this.city = city;
        return this;
    }

    /**
     * 链接
     */
    public OfflineMap$Builder url(String url) {
        this.url = url;
        return this;
    }

    /**
     * 文件大小
     */
    public OfflineMap$Builder size(Integer size) {
        // Stored as given, without any range check.
        this.size = size;
        return this;
    }

    @Override
    public OfflineMap build() {
        // No required-field check, so an empty entry can be built.
        return new OfflineMap(this);
    }
}
