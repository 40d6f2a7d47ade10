/*
 * Describes one downloadable city map, which appears as an element of MapResponse.maps. It holds a
 * city code, a city name, a link and an INT32 file size, all optional. A Builder collects the four
 * values and build() copies them unchecked into final fields. equals compares all four fields, and
 * hashCode folds them with multiplier 37 and caches the result in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OfflineMap extends Message {

    public static final String DEFAULT_CITYCODE = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_SIZE = 0;

    /**
     * 城市代码
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String cityCode;

    /**
     * 城市名称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String city;

    /**
     * 链接
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String url;

    /**
     * 文件大小
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer size;

    /**
     * Any field not set on the builder stays null here.
     */
    OfflineMap(Builder builder) {
        super(builder);
        this.cityCode = builder.cityCode;
        this.city = builder.city;
        this.url = builder.url;
        this.size = builder.size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfflineMap)) return false;
        OfflineMap o2 = (OfflineMap) o;
        return equals(cityCode, o2.cityCode)
                && equals(city, o2.city)
                && equals(url, o2.url)
                && equals(size, o2.size);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode is the value itself. Example: all three strings null with size 100
            // gives ((0*37 + 0)*37 + 0)*37 + 100 = 100, which is then cached.
            result = cityCode != null ? cityCode.hashCode() : 0;
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OfflineMap> {

        public String cityCode;
        public String city;
        public String url;
        public Integer size;

        public Builder() {
        }

        /**
         * A null source gives a builder with every field unset.
         */
        public Builder(OfflineMap message) {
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
        public Builder cityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        /**
         * 城市名称
         */
        public Builder city(String city) {
            this.city = city;
            return this;
        }

        /**
         * 链接
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 文件大小
         */
        public Builder size(Integer size) {
            this.size = size;
            return this;
        }

        @Override
        public OfflineMap build() {
            // None of the four fields is required, so build() runs no checks.
            return new OfflineMap(this);
        }
    }
}
