/*
 * Runs DownloadTask's messages on the thread whose Looper it was created with, since the
 * no-argument Handler constructor takes the current thread's Looper, and updates the progress UI
 * from the shared UpdateManager fields. Code 0 closes the dialog and shows a storage toast, 1
 * refreshes the bar and text, 2 closes the dialog and installs, 3 shows failure text, and any
 * other code is ignored.
 */
package com.Vallalia.localtravel.app;

import android.os.Handler;
import android.os.Message;

import com.Vallalia.localtravel.common.CommonUtils;

class UpdateHandler extends Handler {

    final UpdateManager updateManager;

    UpdateHandler(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                updateManager.progressDialog.dismiss();
                CommonUtils.showToast(updateManager.context, "无法下载安装文件，请检查SD卡是否挂载");
                break;
            case 1:
                updateManager.progressBar.setProgress(updateManager.progress);
                // e.g. "1.00MB/5.00MB", built from strings DownloadTask formatted.
                updateManager.progressText.setText(updateManager.downloadedSize + "/" + updateManager.totalSize);
                break;
            case 2:
                updateManager.progressDialog.dismiss();
                updateManager.installApk();
                break;
            case 3:
                updateManager.progressText.setText("下载失败，请检查网络连接");
                break;
            default:
                break;
        }
    }

}
