/*
 * Holds a single optional country-code string as an immutable Wire protobuf message. The value is
 * set on the Builder and then build is called. equals compares that one field, and hashCode
 * returns its String hash, cached in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LocalDiscountTypeRequest extends Message
{

    public static final String DEFAULT_COUNTRYCODE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String countryCode;

    LocalDiscountTypeRequest(Builder builder)
    {
        super(builder);
        countryCode = builder.countryCode;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof LocalDiscountTypeRequest))
            return false;
        else
            return equals(countryCode, ((LocalDiscountTypeRequest)obj).countryCode);
    }

    public int hashCode()
    {
        int result = hashCode;
        if(result == 0)
        {
            // A null countryCode hashes to 0, which is also the not-yet-computed marker, so it is
            // recomputed on every call. For "CN" the result is 67·31 + 78 = 2155.
            if(countryCode != null)
                result = countryCode.hashCode();
            else
                result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LocalDiscountTypeRequest>
    {
        public String countryCode;

        public Builder()
        {
        }

        /**
         * Seeds a builder from an existing request. A null request leaves countryCode null.
         */
        public Builder(LocalDiscountTypeRequest request)
        {
            super(request);
            if(request == null)
            {
                return;
            } else
            {
                countryCode = request.countryCode;
                return;
            }
        }

        /**
         * No field here is required, so build runs no check and countryCode may be null.
         */
        @Override
        public LocalDiscountTypeRequest build()
        {
        	return new LocalDiscountTypeRequest(this);
        }

        public Builder countryCode(String countryCode)
        {
            this.countryCode = countryCode;
            return this;
        }

    }
}
