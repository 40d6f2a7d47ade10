package com.Vallalia.localman.activity;

/**
 * Runnable to set the chat activity title on the UI thread.
 */
class ChatTitleRunnable implements Runnable {

    final LocalmanChatActivity activity;

    ChatTitleRunnable(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This touches the action bar, so it must run on the UI thread.
        activity.getActionBar().setTitle(activity.userName);
    }
}
