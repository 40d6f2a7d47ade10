package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for LocalDiscountTypeRequest; all fields optional.
 */
public final class LocalDiscountTypeRequest$Builder extends Message.Builder<LocalDiscountTypeRequest>
{
    public String countryCode;

    public LocalDiscountTypeRequest$Builder()
    {
    }

    public LocalDiscountTypeRequest$Builder(LocalDiscountTypeRequest request)
    {
        super(request);
        // A null source leaves countryCode null.
        if(request == null)
        {
            return;
        } else
        {
            countryCode = request.countryCode;
            return;
        }
    }

    @Override
    public LocalDiscountTypeRequest build()
    {
    	return new LocalDiscountTypeRequest(this);
    }

    public LocalDiscountTypeRequest$Builder countryCode(String countryCode)
    {
        this.countryCode = countryCode;
        return this;
    }

}
