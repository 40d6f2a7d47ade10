/*
 * Result callback that ignores every result. It can stand in where a database call needs a
 * callback but its result is not used.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

/**
 * No-op result listener.
 */
class ChatNoOpListener implements ResultCallback {

    final LocalmanChatActivity activity;

    ChatNoOpListener(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
    }
}
