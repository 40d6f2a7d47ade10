/*
 * Cancel button handler for ConfirmDialog: it cancels the dialog it was given, which also
 * dismisses it, and never runs the confirm callback.
 */
package com.Vallalia.localtravel.widget;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        dialog.cancel();
    }

    CancelClickListener(ConfirmDialog confirmDialog, AlertDialog dialog) {
        this.confirmDialog = confirmDialog;
        this.dialog = dialog;
    }

    final ConfirmDialog confirmDialog;
    final AlertDialog dialog;
}
