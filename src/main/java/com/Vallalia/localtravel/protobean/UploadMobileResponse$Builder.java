package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder with no fields; build() always succeeds.
 */
public final class UploadMobileResponse$Builder extends Message.Builder<UploadMobileResponse>
{

    @Override
    public UploadMobileResponse build()
    {
        return new UploadMobileResponse(this);
    }

    public UploadMobileResponse$Builder()
    {
    }

    public UploadMobileResponse$Builder(UploadMobileResponse response)
    {
        super(response);
    }
}
