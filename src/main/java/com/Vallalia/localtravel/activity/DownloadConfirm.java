/*
 * Confirm action for the dialog that confirmDownload builds. Once the user agrees, it starts
 * downloading the held video and updates the status label of that grid cell.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.widget.ConfirmCallback;

class DownloadConfirm implements ConfirmCallback {

    final VideoGridAdapter adapter;
    final DownloadItem video;
    final VideoGridViewHolder holder;

    DownloadConfirm(VideoGridAdapter adapter, DownloadItem video, VideoGridViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        adapter.startDownload(video, holder);
    }
}
