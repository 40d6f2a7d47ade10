/*
 * Receives the result of an update check. On success it stores the response on UpdateManager, and
 * when the server version is higher than currentVersion it copies url, info and title and shows
 * the update dialog. manualCheck decides whether the dialog is closed and whether the user sees
 * message 0 (no newer version) or 1 (failure); automatic checks stay silent in those cases.
 */
package com.Vallalia.localtravel.app;

import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.UpdateResponse;

class UpdateCallback implements ResponseCallback<UpdateResponse> {

    final UpdateManager updateManager;

    /**
     * True when the user started the check; only then are the dialog-closing step and the messages
     * shown.
     */
    final boolean manualCheck;

    UpdateCallback(UpdateManager updateManager, boolean manualCheck){
        this.updateManager = updateManager;
        this.manualCheck = manualCheck;
    }

    @Override
    public void onFailure(int statusCode) {
        // Results are handled only when there is no dialog or it is still showing; once the user
        // has closed it, the result is dropped.
        if (updateManager.updateDialog == null || updateManager.updateDialog.isShowing()) {
            if (manualCheck && updateManager.updateDialog != null) {
                updateManager.updateDialog.dismiss();
                updateManager.updateDialog = null;
            }
            if (manualCheck) {
                updateManager.showMessage(1);
            }
        }
    }

    @Override
    public void onSuccess(UpdateResponse responseBean) {
        // Stored even when null, because DownloadTask and ForceExitListener read this field later.
        updateManager.response = responseBean;
        if (updateManager.updateDialog == null || updateManager.updateDialog.isShowing()) {
            if (manualCheck && updateManager.updateDialog != null) {
                updateManager.updateDialog.dismiss();
                updateManager.updateDialog = null;
            }
            if (updateManager.response != null) {
                // e.g. currentVersion 11 and response.version 12 shows the update dialog; 12
                // against 12 shows message 0 only for a manual check.
                if (updateManager.currentVersion < updateManager.response.version) {
                    updateManager.downloadUrl = updateManager.response.url;
                    updateManager.info = updateManager.response.info;
                    updateManager.title = updateManager.response.title;
                    updateManager.showUpdateDialog();
                } else if (manualCheck) {
                    updateManager.showMessage(0);
                }
            }
        }
    }
}
