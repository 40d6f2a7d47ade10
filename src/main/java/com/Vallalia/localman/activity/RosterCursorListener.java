/*
 * Passes the cursor from a roster query straight to showBuddies to redraw the list. Unlike
 * CursorLoadedListener, it forwards a null cursor as well.
 */
package com.Vallalia.localman.activity;

import android.database.Cursor;

import com.Vallalia.localman.database.ResultCallback;

/**
 * Cursor update callback for roster list refresh.
 */
class RosterCursorListener implements ResultCallback {

    final LocalmanRosterActivity activity;

    RosterCursorListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Cursor cursor = (Cursor) result;
        activity.showBuddies(cursor);
    }
}
