package com.Vallalia.localtravel.widget;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancels rather than dismisses, so cancel listeners run. The confirm callback never runs.
 */
class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        dialog.cancel();
    }

    CancelClickListener(ConfirmDialog confirmdialog, AlertDialog alertdialog) {
        confirmDialog = confirmdialog;
        dialog = alertdialog;
    }

    final ConfirmDialog confirmDialog;
    final AlertDialog dialog;
}
