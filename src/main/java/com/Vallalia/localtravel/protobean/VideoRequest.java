/*
 * Holds one optional string, tag 1, as an immutable Wire protobuf message. The Builder collects it
 * through a setter or by copying an existing request. build() skips any required-field check, so a
 * message with a null destCode can be built. equals and hashCode use only that string.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VideoRequest extends Message
{
    /**
     * Not applied by the constructor, so an unset destCode is null in the message rather than "".
     */
    public static final String DEFAULT_DESTCODE = "";
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String destCode;
    
    VideoRequest(Builder builder)
    {
        super(builder);
        destCode = builder.destCode;
    }
    @Override
    public boolean equals(final Object oPbj)
    {
        if(oPbj==this)
        {
            return true;
        }
        if(!(oPbj instanceof VideoRequest))
        {
            return false;
        }
        VideoRequest obj = (VideoRequest) oPbj;
        return equals(destCode, obj.destCode);
    }

    @Override
    public int hashCode()
    {
        int code = hashCode;
        if(code ==0)
        {
            // A null or empty destCode yields 0, the not-computed marker, so those values are
            // hashed again on every call.
            code = destCode!=null?destCode.hashCode():0;
            hashCode = code;
        }
        return code;
    }

    public static final class Builder extends Message.Builder<VideoRequest>
    {

        public String destCode;

        public Builder()
        {
        }

        public Builder(VideoRequest request)
        {
            super(request);
            // A null request leaves destCode null, the same as the no-argument constructor.
            if(request!=null)
            {
                destCode = request.destCode;
            }
        }

        public Builder destCode(String destCode)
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
}
