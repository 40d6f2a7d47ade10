package com.Vallalia.localman.activity;

import com.Vallalia.localman.IMStatusListener;
import com.Vallalia.utils.session.UserSession;

/**
 * Sends IM connection events to the activity on its handler; they are dropped when there is no
 * handler yet.
 */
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
                  // A disconnect runs ConnectedRunnable, which calls onImDisconnected despite the
                  // class name.
                  activity.getHandler().post(new ConnectedRunnable(this));
            }
      }

      @Override
      public void onReconnecting(int progress) {
            if (activity.getHandler() != null) {
                  activity.getHandler().post(new ConnectionProgressRunnable(this, progress));
            }
      }

      @Override
      public void onCredentialsMissing() {
            // When credentials are missing, user info is reloaded only if a session is logged in.
            if (UserSession.getInstance().isLoggedIn()) {
                  activity.loadUserInfo(UserSession.getInstance().getUserId());
            }
      }

      final         LocalmanIMBaseActivity     		activity;
}
