/*
 * Handler callback that reads an unread count from the message's obj as text and logs it. When the
 * count is positive, it shows the main activity's status view with that number.
 */
package com.Vallalia.localman.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.Vallalia.utils.LogUtils;

/**
 * Handler callback for unread message count updates.
 * Shows the unread count badge.
 */
class UnreadCountHandler implements Handler.Callback {

    final LocalmanMainActivity activity;

    UnreadCountHandler(LocalmanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        LogUtils.info("genCallback", "enter num=" + msg.obj.toString());
        // obj must parse as an int: "5" shows 5, while "abc" throws NumberFormatException.
        int num = Integer.parseInt(msg.obj.toString());
        // A count of zero or less leaves the status view as it is; it is not hidden here.
        if (num > 0) {
            activity.statusView.setVisibility(View.VISIBLE);
            activity.statusView.setText("" + num);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
