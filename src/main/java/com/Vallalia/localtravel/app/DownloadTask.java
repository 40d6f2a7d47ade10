/*
 * Downloads the update package into a folder on external storage, writing to a .tmp file and
 * renaming it to .apk only after the stream ends. It reads response, downloadUrl and cancelled
 * from UpdateManager and writes saveDir, apkPath, tmpPath, sizes and progress back to it. It
 * reports through handler message codes: 0 for no path, 1 for progress, 2 for done and ready to
 * install, and 3 for failure. If the .apk for this version already exists, it installs it with no
 * download.
 */
package com.Vallalia.localtravel.app;

import android.os.Environment;

import com.Vallalia.localtravel.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

class DownloadTask implements Runnable {

    final UpdateManager updateManager;

    DownloadTask(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            // 判断SD卡是否已挂载
            String fileName = "LocalTravel_" + updateManager.response.version + ".apk";
            String tmpName = "LocalTravel_" + updateManager.response.version + ".tmp";
            // Paths are set only when storage is mounted; otherwise apkPath keeps its earlier
            // value, and when that is null the else branch sends message 0.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                updateManager.saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lvtu_local_travel/update/";
                File dir = new File(updateManager.saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                updateManager.apkPath = updateManager.saveDir + fileName;
                updateManager.tmpPath = updateManager.saveDir + tmpName;
            }
            if (updateManager.apkPath != null && updateManager.apkPath != "") {
                File apkFile = new File(updateManager.apkPath);
                // 判断文件是否已存在，安装文件是否是最新
                if (apkFile.exists()) {
                    // A finished .apk for the same version is reused, so the progress dialog
                    // closes before installing.
                    updateManager.progressDialog.dismiss();
                    updateManager.installApk();
                } else {
                    File tmpFile = new File(updateManager.tmpPath);
                    // Writing to the .tmp name keeps a partial download from ever carrying the
                    // .apk name that the exists check treats as complete; FileOutputStream
                    // truncates any earlier partial file.
                    fos = new FileOutputStream(tmpFile);
                    // 下载路径
                    URL url = new URL(updateManager.downloadUrl);
                    // 打开连接
                    conn = (HttpURLConnection) url.openConnection();
                    // 获得文件大小
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The total comes from the server response, not from the connection, and
                        // is the denominator for progress.
                        long length = updateManager.response.fileSize;
                        Logger.log("UpdateManager", "length" + length);
                        // 输入流
                        conn.disconnect();
                        conn = (HttpURLConnection) url.openConnection();
                        is = conn.getInputStream();
                        DecimalFormat df = new DecimalFormat("0.00");
                        // e.g. a fileSize of 5,242,880 bytes gives "5.00MB".
                        updateManager.totalSize = df.format((double) length / 1024 / 1024) + "MB";
                        byte[] buf = new byte[1024];
                        int ch;
                        int count = 0;
                        while (true) {
                            ch = is.read(buf);
                            // read returns -1 at end of stream, and Math.max keeps that from
                            // lowering count. e.g. count 1,048,576 of 5,242,880 gives progress 20
                            // and "1.00MB".
                            count += Math.max(ch, 0);
                            Logger.log("UpdateManager", "count" + count);
                            updateManager.downloadedSize = df.format((double) count / 1024 / 1024) + "MB";
                            Logger.log("UpdateManager", "tmpFileSize" + updateManager.downloadedSize);
                            updateManager.progress = (int) (((double) count / length) * 100);
                            Logger.log("UpdateManager", "progress" + updateManager.progress);
                            // Sent on every pass, including the final read, so the handler thread
                            // redraws the bar.
                            updateManager.handler.sendEmptyMessage(1);
                            if (ch > 0) {
                                fos.write(buf, 0, ch);
                                // Checked only after a write; breaking here leaves the .tmp in
                                // place and sends no completion message.
                                if (updateManager.cancelled) {
                                    break;
                                }
                            } else {
                                // 文件下载后重命名
                                if (tmpFile.renameTo(apkFile)) {
                                    // Install is triggered only when the rename succeeds;
                                    // otherwise the loop ends with no message.
                                    updateManager.handler.sendEmptyMessage(2);
                                }
                                break;
                            }
                        }
                    } else {
                        // Any status other than 200 is reported as a download failure.
                        updateManager.handler.sendEmptyMessage(3);
                    }
                    conn.disconnect();
                }
            } else {
                updateManager.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including I/O during the loop, shows the same failure text as a bad
            // status.
            updateManager.handler.sendEmptyMessage(3);
        } finally {
            // Runs on every path, so streams and the connection are released after success, cancel
            // or error.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
