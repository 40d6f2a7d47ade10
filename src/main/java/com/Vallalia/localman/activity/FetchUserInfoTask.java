package com.Vallalia.localman.activity;

import android.content.Intent;
import android.widget.Toast;

import com.Vallalia.localman.net2.LocalmanRequest;
import com.Vallalia.localman.net2.ResultCallback;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.Vallalia.utils.session.UserSession;

/**
 * Asks for the profile of the user who just logged in; a valid profile is kept and opens the
 * conversation list, like QueryInfoCallback does on the logo screen.
 */
class FetchUserInfoTask extends ResultCallback<LocalmanQueryQunarInfoResult> implements Runnable {
    final LocalmanLoginActivity activity;
    final Long userId;

    FetchUserInfoTask(LocalmanLoginActivity activity, Long userId) {
        // The activity's handler is handed to ResultCallback for delivering the answer.
        super(activity.getHandler());
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void run() {
        LocalmanRequest.queryUserInfo(String.valueOf(userId), this);
    }

    @Override
    protected void onFailure() {
        Toast.makeText(activity, "login failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResult(LocalmanQueryQunarInfoResult result) {
        // A profile counts only with status code "0", user data present and a nonzero uid.
        // Anything else, including a null result, shows the same failure toast.
        if (result == null || !"0".equals(result.bStatus.code) || result.userCenterInfoDate == null || result.userCenterInfoDate.uid == 0) {
            onFailure();
        } else {
            UserSession.getInstance().saveUserInfo(result);
            activity.startActivity(new Intent(activity, LocalmanRosterActivity.class));
            // Finished so that back does not return to the login screen.
            activity.finish();
        }
    }
}
