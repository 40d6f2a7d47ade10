/*
 * Holds the ten parameters of a discount request as an immutable Wire protobuf message. start and
 * size are labeled required; the location, price and filter fields are not. A caller fills a
 * Builder and calls build, which runs the base builder's required-field check before handing the
 * builder to the package-private constructor. The constructor copies the scalar fields directly
 * and passes the filter list through the inherited immutableCopyOf. equals and hashCode cover all
 * ten fields, and the hash is cached in the inherited hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LocalDiscountRequest extends Message {

    /**
     * Defaults for each field. Nothing here applies them, so an optional scalar left unset on the
     * builder stays null.
     */
    public static final Integer DEFAULT_START = Integer.valueOf(0);
    public static final Integer DEFAULT_SIZE = Integer.valueOf(0);
    public static final String DEFAULT_CITYCODE = "";
    public static final String DEFAULT_COUNTRYCODE = "";
    public static final Double DEFAULT_LAT = 0.0;
    public static final Double DEFAULT_LNG = 0.0;
    public static final Integer DEFAULT_PRICEORDER = Integer.valueOf(0);
    public static final Integer DEFAULT_PRICEMIN = Integer.valueOf(0);
    public static final Integer DEFAULT_PRICEMAX = Integer.valueOf(0);
    public static final List<FilterInfo> DEFAULT_FILTERS = Collections.emptyList();

    /**
     * start and size are the only fields labeled REQUIRED. This label is what checkRequiredFields
     * in Builder.build inspects.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer start;

    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer size;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String cityCode;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String countryCode;

    @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
    public final Double lat;

    @ProtoField(tag = 6, type = Message.Datatype.DOUBLE)
    public final Double lng;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer priceOrder;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer priceMin;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final Integer priceMax;

    /**
     * Repeated field of FilterInfo messages. Unlike the scalar fields, it names no Datatype.
     */
    @ProtoField(tag = 10, label = Message.Label.REPEATED)
    public final List<FilterInfo> filters;

    LocalDiscountRequest(Builder builder) {
        super(builder);
        this.start = builder.start;
        this.size = builder.size;
        this.cityCode = builder.cityCode;
        this.countryCode = builder.countryCode;
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.priceOrder = builder.priceOrder;
        this.priceMin = builder.priceMin;
        this.priceMax = builder.priceMax;
        this.filters = immutableCopyOf(builder.filters);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocalDiscountRequest)) {
            return false;
        }
        LocalDiscountRequest o = (LocalDiscountRequest) obj;
        // Compares all ten fields through the base class's equals helpers, including the filters
        // list.
        return equals(start, o.start) && equals(size, o.size)
                && equals(cityCode, o.cityCode) && equals(countryCode, o.countryCode)
                && equals(lat, o.lat) && equals(lng, o.lng)
                && equals(priceOrder, o.priceOrder) && equals(priceMin, o.priceMin)
                && equals(priceMax, o.priceMax) && equals(filters, o.filters);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: with start 0, size 20 and everything else null, the value is 0 after start
            // and 20 after size. It is then multiplied by 37 seven times for the null scalars, and
            // once more with 1 added for null filters, giving 20·37^8 + 1 in wrapping int
            // arithmetic.
            result = start != null ? start.hashCode() : 0;
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (cityCode != null ? cityCode.hashCode() : 0);
            result = result * 37 + (countryCode != null ? countryCode.hashCode() : 0);
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (lng != null ? lng.hashCode() : 0);
            result = result * 37 + (priceOrder != null ? priceOrder.hashCode() : 0);
            result = result * 37 + (priceMin != null ? priceMin.hashCode() : 0);
            result = result * 37 + (priceMax != null ? priceMax.hashCode() : 0);
            // A null filters list contributes 1, the same value an empty list's hashCode gives, so
            // a null list and an empty list hash alike.
            result = result * 37 + (filters != null ? filters.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder for LocalDiscountRequest. Scalar setters store their argument as given, null
     * included. filters is the only setter that checks its input.
     */
    public static final class Builder extends Message.Builder<LocalDiscountRequest>
    {

        public Integer start;
        public Integer size;
        public String cityCode;
        public String countryCode;
        public Double lat;
        public Double lng;
        public Integer priceOrder;
        public Integer priceMin;
        public Integer priceMax;
        public List<FilterInfo> filters;

        public Builder()
        {
        }

        /**
         * Seeds a builder from an existing request. A null request leaves every field null.
         */
        public Builder(LocalDiscountRequest request)
        {
            super(request);
            if(request == null)
            {
                return;
            } else
            {
                start = request.start;
                size = request.size;
                cityCode = request.cityCode;
                countryCode = request.countryCode;
                lat = request.lat;
                lng = request.lng;
                priceOrder = request.priceOrder;
                priceMin = request.priceMin;
                priceMax = request.priceMax;
                // A new ArrayList gives the builder its own mutable list, so adding or removing
                // filters here cannot alter the source message's list. A null list stays null.
                filters = (request.filters == null ? null : new java.util.ArrayList<>(request.filters));
                return;
            }
        }

        @Override
        public LocalDiscountRequest build()
        {
        	// The required-field check runs before construction, so start and size have to be set
        	// first. Every optional field may still be null.
        	checkRequiredFields();
            return new LocalDiscountRequest(this);
        }


        public Builder cityCode(String cityCode)
        {
            this.cityCode = cityCode;
            return this;
        }

        public Builder countryCode(String countryCode)
        {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * Passes the list through the base builder's checkForNulls, which checks it for null
         * elements, instead of assigning it directly.
         */
        public Builder filters(List<FilterInfo> list)
        {
            filters = checkForNulls(list);
            return this;
        }

        public Builder lat(Double lat)
        {
            this.lat = lat;
            return this;
        }

        public Builder lng(Double lng)
        {
            this.lng = lng;
            return this;
        }

        public Builder priceMax(Integer priceMax)
        {
            this.priceMax = priceMax;
            return this;
        }

        public Builder priceMin(Integer priceMin)
        {
            this.priceMin = priceMin;
            return this;
        }

        public Builder priceOrder(Integer priceOrder)
        {
            this.priceOrder = priceOrder;
            return this;
        }

        public Builder size(Integer size)
        {
            this.size = size;
            return this;
        }

        public Builder start(Integer start)
        {
            this.start = start;
            return this;
        }

    }
}
