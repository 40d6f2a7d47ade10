package com.Vallalia.localman.activity;

/**
 * Runnable to scroll message list to bottom on UI thread.
 */
class ChatScrollRunnable implements Runnable {

    final LocalmanChatActivity activity;

    ChatScrollRunnable(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Selecting the position equal to the item count scrolls the list to its end.
        activity.listView.setSelection(activity.adapter.getCount());
        activity.adapter.notifyDataSetChanged();
    }
}
