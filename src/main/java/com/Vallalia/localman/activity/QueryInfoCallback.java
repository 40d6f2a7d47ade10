package com.Vallalia.localman.activity;

import android.content.Intent;
import android.os.Handler;

import com.Vallalia.localman.net2.ResultCallback;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.session.UserSession;

/**
 * Result callback for querying Qunar user info on the logo screen.
 * Navigates to the roster page on success.
 */
class QueryInfoCallback extends ResultCallback<LocalmanQueryQunarInfoResult> {

    final LocalmanLogoActivity activity;

    QueryInfoCallback(LocalmanLogoActivity activity, final Handler handler) {
        super(handler);
        this.activity = activity;
    }

    /**
     * This takes the same path as a rejected result below: the screen falls back to the scheduled
     * login.
     */
    @Override
    protected void onFailure() {
        activity.scheduleLogin();
    }

    @Override
    protected void onResult(LocalmanQueryQunarInfoResult result) {
        // Only a status code of exactly "0" with a non-null info block and a non-zero uid counts
        // as logged in.
        if (result == null || !result.bStatus.code.equals("0") || result.userCenterInfoDate == null || result.userCenterInfoDate.uid == 0) {
            activity.scheduleLogin();
        } else {
            // The session is filled before the roster starts, so that screen can read it.
            UserSession.getInstance().saveUserInfo(result);
            Intent i = new Intent(activity, LocalmanRosterActivity.class);
            activity.startActivity(i);
            // Finishing removes the logo screen from the back stack.
            activity.finish();
        }
    }
}
