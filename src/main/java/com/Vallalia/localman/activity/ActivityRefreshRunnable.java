/*
 * Wraps a base activity so that running it calls that activity's onRefreshRequested and does
 * nothing else.
 */
package com.Vallalia.localman.activity;

class ActivityRefreshRunnable implements Runnable {

      ActivityRefreshRunnable(LocalmanIMBaseActivity a) {
            this.activity = a;
      }

      @Override
      public void run() {
            activity.onRefreshRequested();

      }

      final         LocalmanIMBaseActivity     		activity;
}
