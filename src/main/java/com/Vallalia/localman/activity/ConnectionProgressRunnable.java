package com.Vallalia.localman.activity;

/**
 * Hands the reconnect progress value to the activity on the UI thread.
 */
class ConnectionProgressRunnable implements Runnable {
      ConnectionProgressRunnable(ConnectionStateListener l, int t) {
            this.listener = l;
            this.value = t;

      }

      @Override
      public void run() {
            listener.activity.onImReconnect(value);

      }

      final         ConnectionStateListener      listener;
      final         int                          value;
}
