/*
 * Turns a buddy-list response into local state. If the response or its added buddies are missing,
 * it only refreshes the roster list. Otherwise it saves the buddies, starts a user-info load for
 * each one, and posts each buddy's last-message load on the activity's handler through
 * DelayedLoadRunnable.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.protobean.GetBuddiesResponse;
import com.Vallalia.localman.protobean.ImBuddyEntity;

/**
 * Saves buddies from the API response and schedules loading each buddy's last message.
 */
class BuddiesSyncRunnable implements Runnable {

    final LocalmanRosterActivity activity;
    final GetBuddiesResponse response;

    BuddiesSyncRunnable(LocalmanRosterActivity activity, GetBuddiesResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        if (response == null || response.addBuddies == null) {
            activity.syncBuddyList();
        } else {
            activity.buddyService.saveBuddies(response.addBuddies);
            int delayIndex = 0;
            for (ImBuddyEntity buddy : response.addBuddies) {
                delayIndex++;
                String buddyId = String.valueOf(buddy.userId);
                activity.loadUserInfo(buddyId);
                // delayIndex is incremented before use, so the first buddy's last message loads
                // after 500 ms, the second after 1000 ms, the third after 1500 ms, staggering the
                // requests instead of sending them together.
                activity.getHandler().postDelayed(new DelayedLoadRunnable(this, buddyId), delayIndex * 500);
            }
        }
    }
}
