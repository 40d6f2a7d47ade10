/*
 * Receives download-complete broadcasts for VideoStrategyActivity. It marks each video whose
 * download id matches as finished (status 2) and refreshes the grid so the finished label shows.
 */
package com.Vallalia.localtravel.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.model.DownloadItem;

class DownloadCompleteReceiver extends BroadcastReceiver {

    final VideoStrategyActivity activity;

    DownloadCompleteReceiver(VideoStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // The loop does not stop at the first match, so every item carrying the broadcast id is
        // updated.
        for (DownloadItem video : activity.videoList) {
            if (video.getDownloadId() == id) {
                video.setStatus(2);
                activity.videoAdapter.notifyDataSetChanged();
                Logger.debug("VideoStrategyActivity", "下载完成");
            }
        }
    }

}
