/*
 * Routes a tap on a video thumbnail by the item's status at click time. A finished video (2)
 * plays, a running download (1) asks whether to stop, and any other status asks whether to start
 * the download.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.model.DownloadItem;

class VideoItemClickListener implements View.OnClickListener {

    final VideoGridAdapter adapter;
    final DownloadItem video;
    final VideoGridViewHolder holder;

    VideoItemClickListener(VideoGridAdapter adapter, DownloadItem video, VideoGridViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (video.getStatus() == 2) {
            adapter.playVideo(video, holder);
        } else if (video.getStatus() == 1) {
            adapter.confirmStopDownload(video, holder);
        } else {
            adapter.confirmDownload(video, holder);
        }
    }
}
