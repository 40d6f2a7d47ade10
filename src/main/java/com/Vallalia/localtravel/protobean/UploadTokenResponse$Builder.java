package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder with no fields; build() always succeeds.
 */
public final class UploadTokenResponse$Builder extends Message.Builder<UploadTokenResponse>
{
    @Override
    public UploadTokenResponse build()
    {
        return new UploadTokenResponse(this);
    }

    public UploadTokenResponse$Builder()
    {
    }

    public UploadTokenResponse$Builder(UploadTokenResponse response)
    {
        super(response);
    }
}
