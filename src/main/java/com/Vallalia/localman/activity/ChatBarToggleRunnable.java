/*
 * Flips the chat screen's tab layout between visible and gone on each run, so running it twice
 * restores the starting state.
 */
package com.Vallalia.localman.activity;

import android.view.View;

/**
 * Runnable to toggle the tab layout visibility in chat screen.
 */
class ChatBarToggleRunnable implements Runnable {

    final LocalmanChatActivity activity;

    ChatBarToggleRunnable(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        if (activity.tabLayout.getVisibility() == View.VISIBLE) {
            activity.tabLayout.setVisibility(View.GONE);
        } else {
            activity.tabLayout.setVisibility(View.VISIBLE);
        }
    }
}
