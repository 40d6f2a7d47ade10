/*
 * Posted by the connection listener on disconnect; running it calls onImDisconnected on that
 * listener's activity.
 */
package com.Vallalia.localman.activity;

class DisconnectedRunnable implements Runnable {
      DisconnectedRunnable(ConnectionStateListener l) {
            this.listener = l;

      }

      @Override
      public void run() {
            listener.activity.onImDisconnected();

      }

      final         ConnectionStateListener      listener;
}
