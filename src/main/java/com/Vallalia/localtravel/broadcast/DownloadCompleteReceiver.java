/*
 * Marks a tracked download as finished when the system's download-complete broadcast arrives, then
 * logs it and reports a statistics event.
 */
package com.Vallalia.localtravel.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.baidu.mobstat.StatService;

public class DownloadCompleteReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		// 收集器用来响应事件或者消息
		long downloadId = intent.getLongExtra(
		        DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
		// A missing id extra yields -1; nothing is updated unless isDownloaded accepts the id, and
		// only then is its status set to 2.
		if (DatabaseManager.getInstance(context).isDownloaded(downloadId)) {
			DatabaseManager.getInstance(context).updateDownloadStatus(downloadId, 2);
			Logger.error("LocalTravelDownloadManager", "下载完成");
			StatService.onEvent(context, "10040", "视频攻略-下载成功");
        }
	}

}
