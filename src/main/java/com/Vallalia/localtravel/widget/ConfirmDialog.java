/*
 * Builds and shows a centered confirmation dialog as soon as it is constructed, using the mydialog
 * layout with the given string resource as its message. The OK button goes to
 * ConfirmClickListener, which closes the dialog and runs the callback. The cancel button goes to
 * CancelClickListener, which only closes it.
 */
package com.Vallalia.localtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.Vallalia.localtravel.R;

public class ConfirmDialog {

    public ConfirmDialog(Context context, int messageResId, final ConfirmCallback callback) {

        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        // show() comes first so that the layout set next replaces the content the dialog builds
        // when it is shown.
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.mydialog);
        window.setGravity(Gravity.CENTER);
        ((TextView) window.findViewById(R.id.tip_words)).setText(context.getString(messageResId));

        Button okButton = (Button) window.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new ConfirmClickListener(this, dlg, callback));
        Button cancelButton = (Button) window.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this, dlg));
    }
}
