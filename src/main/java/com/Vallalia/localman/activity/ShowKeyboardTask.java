package com.Vallalia.localman.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Fires on a Timer thread and shows the keyboard for the user name field on the UI thread.
 */
class ShowKeyboardTask extends TimerTask {
    final LocalmanLoginActivity activity;

    ShowKeyboardTask(LocalmanLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The views and the input method are touched on the UI thread, not the Timer thread, so
        // this work is posted.
        activity.getHandler().post(() -> {
            activity.userNameEdit.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.userNameEdit, 0);
        });
    }
}
