/*
 * Offers to remove a finished video on long press. Only status 2 opens the confirm dialog and
 * returns true to consume the press. Other statuses return false, so no dialog shows and the press
 * is left to normal handling.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.widget.ConfirmDialog;

class VideoItemLongClickListener implements View.OnLongClickListener {

    final VideoGridAdapter adapter;
    final DownloadItem video;
    final VideoGridViewHolder holder;

    VideoItemLongClickListener(VideoGridAdapter adapter, DownloadItem video, VideoGridViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if(video.getStatus() == 2) {
            new ConfirmDialog(adapter.activity.context, R.string.if_remove_download,
                    new RemoveDownloadConfirm(this));
            return true;
        }
        return false;
    }
}
