/*
 * Database callback that ignores its result and reloads user info for the id it was built with, so
 * the reload follows the completion of the call it is attached to.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

/**
 * Reloads the user info for the given user id.
 */
class UserRefreshListener implements ResultCallback {

    final LocalmanRosterActivity activity;
    final String userId;

    UserRefreshListener(LocalmanRosterActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onResult(Object result) {
        activity.loadUserInfo(userId);
    }
}
