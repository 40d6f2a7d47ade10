package com.Vallalia.localman.activity;

/**
 * Requests the next page of messages for a user after a full page was fetched.
 */
class DelayedMessageListRunnable implements Runnable {

    final MessageListCallback callback;
    final String userId;
    final long timestamp;

    DelayedMessageListRunnable(MessageListCallback callback, String userId, long timestamp) {
        this.callback = callback;
        this.userId = userId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The timestamp is the newest message time from the previous page.
        callback.activity.loadMessageList(userId, timestamp);
    }
}
