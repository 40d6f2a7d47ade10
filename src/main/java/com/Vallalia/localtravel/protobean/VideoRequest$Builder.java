package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for VideoRequest; build() checks no required fields.
 */
public final class VideoRequest$Builder extends Message.Builder<VideoRequest>
{
    
    public String destCode;
    
    public VideoRequest$Builder()
    {
    }

    public VideoRequest$Builder(VideoRequest request)
    {
        super(request);
        // Passing null leaves destCode null, which gives an empty builder.
        if(request!=null)
        {
            destCode = request.destCode;
        }
    }

    public VideoRequest$Builder destCode(String destCode)
    {
        this.destCode = destCode;
        return this;
    }

    @Override
    public VideoRequest build()
    {
        return new VideoRequest(this);
    }
}
