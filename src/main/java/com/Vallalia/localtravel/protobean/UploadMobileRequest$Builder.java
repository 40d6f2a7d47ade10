package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class UploadMobileRequest$Builder extends Message.Builder<UploadMobileRequest>
{
    
    public String mobile;

    public UploadMobileRequest$Builder mobile(String mobile)
    {
        this.mobile = mobile;
        return this;
    }

    @Override
    public UploadMobileRequest build()
    {
        // Throws when mobile is still null, so a built request always has a mobile.
        checkRequiredFields();
        return new UploadMobileRequest(this);
    }

    public UploadMobileRequest$Builder()
    {
    }

    /**
     * Passing null gives an empty builder whose build() fails until mobile is set.
     */
    public UploadMobileRequest$Builder(UploadMobileRequest request)
    {
        super(request);
        if (request != null)
            mobile = request.mobile;
    }
}
