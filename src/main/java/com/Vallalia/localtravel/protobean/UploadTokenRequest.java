/*
 * Wraps one required string, tag 1, as an immutable Wire protobuf message that is filled through
 * its nested Builder. build() checks required fields before the constructor copies appToken.
 * equals and hashCode read only that field, and the computed hash is cached in the inherited
 * hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UploadTokenRequest extends Message
{
    
    public static final String DEFAULT_APPTOKEN = "";
    /**
     * REQUIRED makes checkRequiredFields in build() reject a builder whose appToken was never set
     * or was set to null.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String appToken;
    
    UploadTokenRequest(Builder builder)
    {
        super(builder);
        appToken = builder.appToken;
    }

    @Override
    public boolean equals(final Object oPbj)
    {
        if (oPbj == this)
        {
            return true;
        }
        if (!(oPbj instanceof UploadTokenRequest))
        {
            return false;
        }
        UploadTokenRequest other = (UploadTokenRequest) oPbj;
        return equals(appToken, other.appToken);
    }


    @Override
    public int hashCode()
    {
         int code = hashCode;
         if (code == 0)
         {
              // Both null and "" produce 0, which matches the not-computed marker, so those values
              // are rehashed on each call instead of cached.
              code = appToken != null ? appToken.hashCode() : 0;
              hashCode = code;
         }
         return code;
    }

    public static final class Builder extends Message.Builder<UploadTokenRequest>
    {

        public String appToken;

        public Builder appToken(String appToken)
        {
            this.appToken = appToken;
            return this;
        }

        @Override
        public UploadTokenRequest build()
        {
            // The constructor accepts null, so this check is the only step that enforces the
            // required label.
            checkRequiredFields();
            return new UploadTokenRequest(this);
        }

        public Builder()
        {
        }

        public Builder(UploadTokenRequest request)
        {
            super(request);
            // Passing null yields an empty builder, and building from it fails the required check
            // until appToken(...) is called.
            if (request != null)
                appToken = request.appToken;
        }
    }
}
