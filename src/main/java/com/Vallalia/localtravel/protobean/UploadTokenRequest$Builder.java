package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class UploadTokenRequest$Builder extends Message.Builder<UploadTokenRequest>
{
    
    public String appToken;

    public UploadTokenRequest$Builder appToken(String appToken)
    {
        this.appToken = appToken;
        return this;
    }

    @Override
    public UploadTokenRequest build()
    {
        // Throws when appToken is still null, so a built request always has a token.
        checkRequiredFields();
        return new UploadTokenRequest(this);
    }

    public UploadTokenRequest$Builder()
    {
    }

    /**
     * Passing null gives an empty builder whose build() fails until appToken is set.
     */
    public UploadTokenRequest$Builder(UploadTokenRequest request)
    {
        super(request);
        if (request != null)
            appToken = request.appToken;
    }
}
