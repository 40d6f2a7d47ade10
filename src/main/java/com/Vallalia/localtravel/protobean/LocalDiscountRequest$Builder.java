package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for LocalDiscountRequest; start and size must be set before build().
 */
public final class LocalDiscountRequest$Builder extends Message.Builder<LocalDiscountRequest>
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

    public LocalDiscountRequest$Builder()
    {
    }

    public LocalDiscountRequest$Builder(LocalDiscountRequest request)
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
            // Mutable copy so edits to the builder's list leave the source request unchanged.
            filters = (request.filters == null ? null : new java.util.ArrayList<>(request.filters));
            return;
        }
    }

    @Override
    public LocalDiscountRequest build()
    {
    	// Throws if start or size is still null; keep this before construction so no incomplete
    	// request escapes.
    	checkRequiredFields();
        return new LocalDiscountRequest(this);
    }
    

    public LocalDiscountRequest$Builder cityCode(String cityCode)
    {
        this.cityCode = cityCode;
        return this;
    }

    public LocalDiscountRequest$Builder countryCode(String countryCode)
    {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Rejects a list containing null elements; a null list itself is passed through.
     */
    public LocalDiscountRequest$Builder filters(List<FilterInfo> list)
    {
        filters = checkForNulls(list);
        return this;
    }

    public LocalDiscountRequest$Builder lat(Double lat)
    {
        this.lat = lat;
        return this;
    }

    public LocalDiscountRequest$Builder lng(Double lng)
    {
        this.lng = lng;
        return this;
    }

    public LocalDiscountRequest$Builder priceMax(Integer priceMax)
    {
        this.priceMax = priceMax;
        return this;
    }

    public LocalDiscountRequest$Builder priceMin(Integer priceMin)
    {
        this.priceMin = priceMin;
        return this;
    }

    public LocalDiscountRequest$Builder priceOrder(Integer priceOrder)
    {
        this.priceOrder = priceOrder;
        return this;
    }

    public LocalDiscountRequest$Builder size(Integer size)
    {
        this.size = size;
        return this;
    }

    public LocalDiscountRequest$Builder start(Integer start)
    {
        this.start = start;
        return this;
    }

}
