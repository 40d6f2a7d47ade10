/*
 * Runs the app-update flow from one shared instance. checkUpdate records the context and this
 * build's version, shows a checking dialog only when the user asked, and sends an UpdateRequest
 * whose answer goes to UpdateCallback. showUpdateDialog offers the version described by title and
 * info, startDownload shows a progress dialog and runs DownloadTask on its own thread, and
 * installApk opens the file at apkPath. The fields are state that these steps and their helper
 * classes share, so context, response and the paths must be set before the dialogs and the install
 * that read them.
 */
package com.Vallalia.localtravel.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.UpdateRequest;
import com.Vallalia.localtravel.protobean.UpdateResponse;

import java.io.File;

/**
 * Asks the server for a newer version, offers it, downloads the package with a progress dialog
 * (DownloadTask, UpdateHandler) and hands it to the installer.
 */
public class UpdateManager {
    private static UpdateManager instance;

    Context context;
    UpdateResponse response;
    /**
     * This build's versionName as a number, compared with the server's version.
     */
    double currentVersion;
    String downloadUrl;
    String info;
    String title;
    String saveDir;
    String apkPath;
    String tmpPath;
    String totalSize;
    String downloadedSize;
    int progress;
    volatile boolean cancelled;
    /**
     * The "checking" dialog of a check made by hand; null for the check at start.
     */
    Dialog updateDialog;
    Dialog progressDialog;
    ProgressBar progressBar;
    TextView progressText;
    Handler handler = new UpdateHandler(this);

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void checkUpdate(Context context, boolean manual) {
        this.context = context;
        try {
            // A versionName such as "2.1" parses to 2.1. One such as "2.1.3" throws, is logged,
            // and leaves currentVersion at its last value (0.0 on the first check), and that value
            // is then sent.
            currentVersion = Double.parseDouble(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            Logger.error("UpdateManager", "version", e);
        }
        // The dialog is cancelable and indeterminate; when manual is false no dialog is shown and
        // updateDialog is cleared.
        updateDialog = manual ? ProgressDialog.show(context, null, "正在检查新版本…", true, true) : null;
        UpdateRequest request = new UpdateRequest.Builder().version(currentVersion).build();
        ApiClient.send(context, request, ProtocolService.UPDATE, new UpdateCallback(this, manual));
    }

    void showUpdateDialog() {
        // The dialog is not cancelable, so the user must pick a button. A null response.forced
        // counts as not forced, and both negative labels use ForceExitListener.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(info)
                .setCancelable(false)
                .setPositiveButton("立即更新", new StartDownloadListener(this))
                .setNegativeButton(Boolean.TRUE.equals(response.forced) ? "退出" : "以后再说", new ForceExitListener(this))
                .show();
    }

    void startDownload() {
        // Cleared before each download, so an earlier cancel does not stop this one; volatile, so
        // a write on one thread is seen by the download thread started below.
        cancelled = false;
        View view = View.inflate(context, R.layout.update_progress, null);
        progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        progressText = (TextView) view.findViewById(R.id.update_progress_text);
        progressDialog = new AlertDialog.Builder(context)
                .setTitle("正在下载新版本")
                .setView(view)
                .setNegativeButton("取消", new CancelClickListener(this))
                .setOnCancelListener(new CancelDismissListener(this))
                .show();
        new Thread(new DownloadTask(this)).start();
    }

    void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // Needed because context may not be an Activity, and starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 0: this version is the newest; 1: the check failed.
     */
    void showMessage(int type) {
        CommonUtils.showToast(context, type == 0 ? "当前已是最新版本" : "检查更新失败，请检查网络连接");
    }
}
