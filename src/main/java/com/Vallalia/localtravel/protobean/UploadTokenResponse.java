/*
 * Represents a Wire protobuf message with no fields, created through a Builder that only forwards
 * to the base class. Every instance equals every other, and all return hash 0, so the two methods
 * agree.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class UploadTokenResponse extends Message
{
    UploadTokenResponse(Builder builder)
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
        if(!(oPbj instanceof UploadTokenResponse))
        {
            return false;
        }

        // Without fields there is nothing left to compare once the type matches.
        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public static final class Builder extends Message.Builder<UploadTokenResponse>
    {
        @Override
        public UploadTokenResponse build()
        {
            return new UploadTokenResponse(this);
        }

        public Builder()
        {
        }

        public Builder(UploadTokenResponse response)
        {
            super(response);
        }
    }
}
