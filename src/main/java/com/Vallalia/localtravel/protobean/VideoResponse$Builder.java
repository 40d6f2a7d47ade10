package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for VideoResponse; the videos list may stay null.
 */
public final class VideoResponse$Builder extends Message.Builder<VideoResponse>
{

        public List<OfflineVideo> videos;

        public VideoResponse$Builder videos(List<OfflineVideo> list)
        {
            // checkForNulls rejects a list that contains null elements before storing it.
            videos = checkForNulls(list);
            return this;
        }

        @Override
        public VideoResponse build()
        {
            return new VideoResponse(this);
        }

        public VideoResponse$Builder()
        {
        }

        public VideoResponse$Builder(VideoResponse response)
        {
            super(response);
            if (response != null)
                videos = (response.videos == null ? null : new java.util.ArrayList<>(response.videos));
    }
}
