/*
 * Represents a Wire protobuf message with no fields, built through a Builder that only forwards to
 * the base class. With no content to compare, any two instances are equal and all share hash 0,
 * which keeps equals and hashCode consistent.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class UploadMobileResponse extends Message
{   
    UploadMobileResponse(Builder builder)
    {
        super(builder);
    }

    @Override
    public boolean equals(final Object oPbj)
    {
        if(oPbj==this)
        {
            return true;
        }
        if(!(oPbj instanceof UploadMobileResponse))
        {
            return false;
        }
        // No fields exist, so passing the type check alone decides equality.
        return true;
    }


    @Override
    public int hashCode()
    {
        return 0;
    }

    public static final class Builder extends Message.Builder<UploadMobileResponse>
    {

        @Override
        public UploadMobileResponse build()
        {
            return new UploadMobileResponse(this);
        }

        public Builder()
        {
        }

        public Builder(UploadMobileResponse response)
        {
            super(response);
        }
    }
}
