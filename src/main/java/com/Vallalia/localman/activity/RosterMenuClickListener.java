/*
 * Click handler that logs the user out at once through the roster activity, with no confirmation
 * dialog and no analytics event.
 */
package com.Vallalia.localman.activity;

import android.view.View;

/**
 * Click listener that logs out.
 */
class RosterMenuClickListener implements View.OnClickListener {

    final LocalmanRosterActivity activity;

    RosterMenuClickListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
