/*
 * Wraps a list of FilterGroup messages as an immutable Wire protobuf message with one repeated
 * field. The Builder takes the list, directly or through groups(), and build passes it to the
 * constructor, which stores it through the inherited immutableCopyOf. equals compares the two
 * lists, and hashCode hashes the list and caches the result in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LocalDiscountTypeResponse extends Message
{

    public static final List<FilterGroup> DEFAULT_GROUPS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<FilterGroup> groups;

    LocalDiscountTypeResponse(Builder builder)
    {
        super(builder);
        groups = immutableCopyOf(builder.groups);
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof LocalDiscountTypeResponse))
            return false;
        else
            return equals(groups, ((LocalDiscountTypeResponse)obj).groups);
    }

    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            // A null list hashes to 1, the same as an empty list's hashCode, so both are cached on
            // first use.
            if(groups != null)
                result = groups.hashCode();
            else
                result = 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LocalDiscountTypeResponse>
    {

        public List<FilterGroup> groups;

        public Builder()
        {
        }

        public Builder(LocalDiscountTypeResponse response)
        {
            super(response);
            if(response == null)
            {
                return;
            } else
            {
                // A new ArrayList keeps the builder's list apart from the source message's, so
                // edits here don't reach it. A null source or null list leaves groups null.
                groups = (response.groups == null ? null : new java.util.ArrayList<>(response.groups));
                return;
            }
        }

        @Override
        public LocalDiscountTypeResponse build()
        {
        	return new LocalDiscountTypeResponse(this);
        }


        public Builder groups(List<FilterGroup> list)
        {
            // Goes through the base builder's checkForNulls for null elements instead of assigning
            // the list directly.
            groups = checkForNulls(list);
            return this;
        }
    }
}
