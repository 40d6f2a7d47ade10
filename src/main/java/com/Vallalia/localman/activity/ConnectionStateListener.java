/*
 * Receives IM connection status events and posts connect, disconnect and reconnect notices to the
 * activity's handler as runnables, so the activity's callbacks run on that handler's thread. When
 * the activity has no handler, those three events are dropped.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.IMStatusListener;
import com.Vallalia.utils.session.UserSession;

class ConnectionStateListener implements IMStatusListener {
      ConnectionStateListener(LocalmanIMBaseActivity a) {
            this.activity = a;
      }

      @Override
      public void onConnected() {
            if (activity.getHandler() != null) {
                  activity.getHandler().post(new SessionReadyRunnable(this));
            }
      }

      @Override
      public void onDisconnected() {
            if (activity.getHandler() != null) {
                  activity.getHandler().post(new DisconnectedRunnable(this));
            }
      }

      @Override
      public void onReconnecting(int seconds) {
            if (activity.getHandler() != null) {
                  activity.getHandler().post(new ReconnectingRunnable(this, seconds));
            }
      }

      @Override
      public void onCredentialsMissing() {
            // Called directly rather than posted. It reloads user info only when the session is
            // logged in and does nothing otherwise.
            if (UserSession.getInstance().isLoggedIn()) {
                  activity.loadUserInfo(UserSession.getInstance().getUserId());
            }
      }

      final         LocalmanIMBaseActivity     		activity;
}
