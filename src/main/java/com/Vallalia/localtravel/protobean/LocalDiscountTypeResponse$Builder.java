package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for LocalDiscountTypeResponse; nothing is required.
 */
public final class LocalDiscountTypeResponse$Builder extends Message.Builder<LocalDiscountTypeResponse>
{

    public List<FilterGroup> groups;

    public LocalDiscountTypeResponse$Builder()
    {
    }

    public LocalDiscountTypeResponse$Builder(LocalDiscountTypeResponse response)
    {
        super(response);
        if(response == null)
        {
            return;
        } else
        {
            // Copy of the groups list so builder edits stay local.
            groups = (response.groups == null ? null : new java.util.ArrayList<>(response.groups));
            return;
        }
    }

    @Override
    public LocalDiscountTypeResponse build()
    {
    	return new LocalDiscountTypeResponse(this);
    }


    public LocalDiscountTypeResponse$Builder groups(List<FilterGroup> list)
    {
        // Null elements are rejected here; a null list is accepted.
        groups = checkForNulls(list);
        return this;
    }
}
