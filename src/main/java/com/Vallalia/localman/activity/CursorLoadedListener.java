package com.Vallalia.localman.activity;

import android.database.Cursor;

import com.Vallalia.localman.database.ResultCallback;

/**
 * Callback triggered when the conversation list cursor is loaded.
 * Displays buddies if the cursor is non-null.
 */
class CursorLoadedListener implements ResultCallback {

    final LocalmanRosterActivity activity;

    CursorLoadedListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Cursor cursor = (Cursor) result;
        // A null cursor leaves the list that is currently shown untouched.
        if (cursor != null) {
            activity.showBuddies(cursor);
        }
    }
}
