/*
 * Cancel button of the logout dialog. It cancels the roster activity's logoutDialog, which leaves
 * the user logged in, and records an analytics event.
 */
package com.Vallalia.localman.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

/**
 * Cancel listener for the logout dialog.
 */
class ExitCancelListener implements View.OnClickListener {

    final LocalmanRosterActivity activity;

    ExitCancelListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutDialog.cancel();
        StatService.onEvent(activity, "30006", "退出弹窗-取消-点击");
    }
}
