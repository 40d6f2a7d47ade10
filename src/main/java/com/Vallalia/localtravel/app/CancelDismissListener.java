/*
 * Covers the back-key or outside-touch cancel path the same way: dismiss, then set
 * UpdateManager.cancelled so DownloadTask stops.
 */
package com.Vallalia.localtravel.app;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnCancelListener {

    final UpdateManager updateManager;

    CancelDismissListener(UpdateManager updateManager){
        this.updateManager = updateManager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        updateManager.cancelled = true;
    }

}
