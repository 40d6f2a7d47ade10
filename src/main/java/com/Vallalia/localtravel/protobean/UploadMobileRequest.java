/*
 * Wraps one required string, tag 1, as an immutable Wire protobuf message built through its nested
 * Builder. build() runs the required-field check before the constructor copies the value. equals
 * and hashCode depend only on that string, and the hash is cached in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UploadMobileRequest extends Message
{
    
    public static final String DEFAULT_MOBILE = "";
    /**
     * REQUIRED makes checkRequiredFields in build() reject a builder whose mobile is still null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String mobile;
    
    UploadMobileRequest(Builder builder)
    {
        super(builder);
        mobile = builder.mobile;
    }

    @Override
    public boolean equals(final Object oPbj)
    {
        if (oPbj == this)
        {
            return true;
        }
        if (!(oPbj instanceof UploadMobileRequest))
        {
            return false;
        }
        UploadMobileRequest other = (UploadMobileRequest) oPbj;
        return equals(mobile, other.mobile);
    }


    @Override
    public int hashCode()
    {
         int code = hashCode;
         if (code == 0)
         {
              // An empty mobile also hashes to 0, so like null it leaves the cache unset and is
              // rehashed on every call.
              code = mobile != null ? mobile.hashCode() : 0;
              hashCode = code;
         }
         return code;
    }

    public static final class Builder extends Message.Builder<UploadMobileRequest>
    {

        public String mobile;

        public Builder mobile(String mobile)
        {
            this.mobile = mobile;
            return this;
        }

        @Override
        public UploadMobileRequest build()
        {
            // The check has to come first because the constructor itself accepts a null mobile.
            checkRequiredFields();
            return new UploadMobileRequest(this);
        }

        public Builder()
        {
        }

        public Builder(UploadMobileRequest request)
        {
            super(request);
            // With a null request mobile stays null, so build() will fail the required check until
            // mobile(...) is called.
            if (request != null)
                mobile = request.mobile;
        }
    }
}
