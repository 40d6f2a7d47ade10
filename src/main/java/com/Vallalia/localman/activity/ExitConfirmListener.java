/*
 * Confirm button of the logout dialog. It dismisses the dialog, then calls the roster activity's
 * logout, and records an analytics event after logout returns.
 */
package com.Vallalia.localman.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

/**
 * Confirm listener for the logout dialog.
 */
class ExitConfirmListener implements View.OnClickListener {

    final LocalmanRosterActivity activity;

    ExitConfirmListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutDialog.dismiss();
        activity.logout();
        StatService.onEvent(activity, "30007", "退出弹窗-确定-点击");
    }
}
