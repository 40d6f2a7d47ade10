/*
 * Wraps a list of LocalDiscount messages as an immutable Wire protobuf message with a single
 * repeated field. The Builder collects the list, either directly or through discounts(), and build
 * passes it to the constructor, which stores it through the inherited immutableCopyOf. equals
 * compares the lists, and hashCode hashes the list and caches the value.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LocalDiscountResponse extends Message {

    public final static List<LocalDiscount> DEFAULT_DISCOUNTS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<LocalDiscount> discounts;

    LocalDiscountResponse(Builder builder) {
        super(builder);
        this.discounts = immutableCopyOf(builder.discounts);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocalDiscountResponse)) {
            return false;
        }
        return equals(discounts, ((LocalDiscountResponse) obj).discounts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, matching an empty list's hashCode. Because 1 is not the
            // zero marker, that value is cached after the first call.
            result = discounts != null ? discounts.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LocalDiscountResponse>
    {

        public List<LocalDiscount> discounts;

        public Builder()
        {
        }

        public Builder(LocalDiscountResponse response)
        {
            super(response);
            if(response == null)
            {
                return;
            } else
            {
                // Copying into a new ArrayList means edits made through the builder leave the
                // source message's list untouched. A null source or null list leaves discounts
                // null.
                discounts = (response.discounts == null ? null : new java.util.ArrayList<>(response.discounts));
                return;
            }
        }

        @Override
        public LocalDiscountResponse build()
        {
        	return new LocalDiscountResponse(this);
        }

        public Builder discounts(List<LocalDiscount> list)
        {
            // Uses checkForNulls, the base builder's null-element check, rather than plain
            // assignment.
            discounts = checkForNulls(list);
            return this;
        }
    }
}
