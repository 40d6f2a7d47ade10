/*
 * Confirm action for the stop-download dialog. It cancels the running download through
 * removeDownload, which also deletes the stored record and resets the video to not downloaded.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.widget.ConfirmCallback;

class StopDownloadConfirm implements ConfirmCallback {

    final VideoGridAdapter adapter;
    final DownloadItem video;
    final VideoGridViewHolder holder;

    StopDownloadConfirm(VideoGridAdapter adapter, DownloadItem video, VideoGridViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        adapter.removeDownload(video, holder);
    }
}
