package com.Vallalia.localman.activity;

/**
 * Delayed load of last message for a specific buddy.
 */
class DelayedLoadRunnable implements Runnable {

    final BuddiesSyncRunnable parent;
    final String userId;

    DelayedLoadRunnable(BuddiesSyncRunnable parent, String userId) {
        this.parent = parent;
        this.userId = userId;
    }

    @Override
    public void run() {
        // Runs on the activity handler at the delay set by BuddiesSyncRunnable.
        parent.activity.loadLastMessage(userId);
    }
}
