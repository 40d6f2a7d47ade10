package com.Vallalia.localman.activity;

/**
 * Loads the first page of the conversation once the chat screen is created.
 */
class ChatLoadTask implements Runnable {
    final LocalmanChatActivity activity;

    ChatLoadTask(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The page size of 10 is hard-coded here, apart from the roster's MAX_ITEMS of 20.
        activity.loadMessages(10);
    }
}
