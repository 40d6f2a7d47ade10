package com.Vallalia.localman.activity;

/**
 * Hands the seconds until the next reconnect attempt to the activity on the UI thread.
 */
class ReconnectingRunnable implements Runnable {
      ReconnectingRunnable(ConnectionStateListener l, int seconds) {
            this.listener = l;
            // The count is captured when posted, so each attempt shows the value it was scheduled
            // with.
            this.seconds = seconds;

      }

      @Override
      public void run() {
            listener.activity.onImReconnect(seconds);

      }

      final         ConnectionStateListener      listener;
      final         int                          seconds;
}
