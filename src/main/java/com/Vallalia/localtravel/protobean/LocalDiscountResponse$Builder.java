package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for LocalDiscountResponse; nothing is required.
 */
public final class LocalDiscountResponse$Builder extends Message.Builder<LocalDiscountResponse>
{

    public List<LocalDiscount> discounts;

    public LocalDiscountResponse$Builder()
    {
    }

    public LocalDiscountResponse$Builder(LocalDiscountResponse response)
    {
        super(response);
        if(response == null)
        {
            return;
        } else
        {
            // Copy of the list, so changes through this builder do not touch the source response.
            discounts = (response.discounts == null ? null : new java.util.ArrayList<>(response.discounts));
            return;
        }
    }

    @Override
    public LocalDiscountResponse build()
    {
    	return new LocalDiscountResponse(this);
    }

    public LocalDiscountResponse$Builder discounts(List<LocalDiscount> list)
    {
        // Null elements are rejected here rather than at build time.
        discounts = checkForNulls(list);
        return this;
    }
}
