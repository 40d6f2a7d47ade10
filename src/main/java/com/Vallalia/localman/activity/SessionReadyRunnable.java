/*
 * Posted by the connection listener on connect; running it calls onImConnected on that listener's
 * activity.
 */
package com.Vallalia.localman.activity;

class SessionReadyRunnable implements Runnable {
      SessionReadyRunnable(ConnectionStateListener l) {
            this.listener = l;

      }

      @Override
      public void run() {
            listener.activity.onImConnected();
      }

      final         ConnectionStateListener      listener;
}
