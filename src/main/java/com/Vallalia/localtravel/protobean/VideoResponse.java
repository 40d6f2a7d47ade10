/*
 * Holds a repeated list of OfflineVideo messages as an immutable Wire protobuf message. The
 * Builder's setter checks the list for null elements. build() hands the builder to the
 * constructor, which keeps an immutable copy, so later edits to the builder's list do not reach
 * the message. equals and hashCode depend on the list only.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class VideoResponse extends Message
{

    /**
     * The constructor never substitutes this constant, so any fallback to an empty list has to be
     * done by readers.
     */
    public static final List<OfflineVideo> DEFAULT_VIDEOS = Collections
            .emptyList();
    @ProtoField(tag = 1,label=Message.Label.REPEATED)
    public final List<OfflineVideo> videos;

    VideoResponse(Builder builder)
    {
        super(builder);
        // Copying here keeps the message unchanged if the caller keeps editing the list it handed
        // to the builder.
        videos=immutableCopyOf(builder.videos);
    }

    @Override
    public boolean equals(final Object oPbj)
    {
        
        if(oPbj == this)
        {
            return true;
        }
        if(!(oPbj instanceof VideoResponse))
        {
            return false;
        }
        
        VideoResponse obj = (VideoResponse) oPbj;
        return equals(videos,obj.videos);
    }

    @Override
    public int hashCode()
    {
        int code = hashCode;
        if(code ==0)
        {
            // A null list hashes to 1, and an empty list's List.hashCode is also 1, so neither
            // collides with the 0 marker and both are cached; only a non-empty list whose hash
            // happens to be 0 is recomputed.
            code =  videos != null? videos.hashCode():1;
            hashCode = code;
        }
        
        return code;
    }

    public static final class Builder extends Message.Builder<VideoResponse>
    {

        public List<OfflineVideo> videos;

        public Builder videos(List<OfflineVideo> list)
        {
            // checkForNulls rejects a list containing a null element, so the message's list never
            // holds null entries from this path.
            videos = checkForNulls(list);
            return this;
        }

        @Override
        public VideoResponse build()
        {
            return new VideoResponse(this);
        }

        public Builder()
        {
        }

        public Builder(VideoResponse response)
        {
            super(response);
            if (response != null)
            videos = (response.videos == null ? null : new java.util.ArrayList<>(response.videos));
        }
    }
}
