/*
 * OK button handler for ConfirmDialog: it dismisses the dialog first and then runs the caller's
 * ConfirmCallback, so the callback runs after the dialog has been dismissed.
 */
package com.Vallalia.localtravel.widget;

import android.app.AlertDialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    ConfirmClickListener(ConfirmDialog confirmDialog, AlertDialog dialog, ConfirmCallback callback) {
        this.confirmDialog = confirmDialog;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onConfirm();
    }

    final ConfirmDialog confirmDialog;
    final AlertDialog dialog;
    final ConfirmCallback callback;

}
