/*
 * Adapts the database ResultCallback to the app Callback: it casts the result to Integer and
 * passes it, even when null, to onSuccess.
 */
package com.Vallalia.utils;

import android.util.Log;

import com.Vallalia.localman.database.ResultCallback;

class UnreadCountCallback implements ResultCallback {
    final ChatManager owner;
    final Callback callback;

    UnreadCountCallback(ChatManager owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not an Integer throws ClassCastException here.
        Integer count = (Integer) result;
        if (count == null) {
            Log.i("getUnreadCount", "count null");
        }
        // Without a listener the count is only logged and then dropped.
        if (callback == null) {
            Log.i("getUnreadCount", "callback null");
            return;
        }
        callback.onSuccess(count);

    }
}
