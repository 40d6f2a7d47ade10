/*
 * Database callback that ignores the result it receives and refreshes the roster list, so the call
 * it is attached to is followed by a redraw.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

/**
 * Refreshes the roster list.
 */
class RosterUpdateListener implements ResultCallback {

    final LocalmanRosterActivity activity;

    RosterUpdateListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.syncBuddyList();
    }
}
