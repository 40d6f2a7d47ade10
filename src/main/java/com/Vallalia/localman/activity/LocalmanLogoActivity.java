/*
 * Splash screen: after showing the logo layout it either schedules GoToLoginRunnable two seconds
 * later when no user is logged in, or queries the logged-in user's profile through
 * QueryInfoCallback on callbackHandler.
 */
package com.Vallalia.localman.activity;

import android.os.Bundle;
import android.os.Handler;

import com.Vallalia.localman.R;
import com.Vallalia.localman.net2.LocalmanRequest;
import com.Vallalia.utils.BaseFlipActivity;
import com.Vallalia.utils.session.UserSession;

public class LocalmanLogoActivity extends BaseFlipActivity {

    final void scheduleLogin() {
        // new Handler() binds to the calling thread's looper, here the main thread from onCreate.
        new Handler().postDelayed(new GoToLoginRunnable(this), 2000);
    }

    private void queryUserInfo(String userId) {
        LocalmanRequest.queryUserInfo(userId, new QueryInfoCallback(this, this.callbackHandler));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_logo);
        if (!UserSession.getInstance().isLoggedIn()) {
            scheduleLogin();
        } else {
            queryUserInfo(UserSession.getInstance().getUserId());
        }
    }
}
