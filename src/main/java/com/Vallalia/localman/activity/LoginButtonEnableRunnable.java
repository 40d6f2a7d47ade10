/*
 * Re-enables the login activity's view with id R.id.button when run; the login callback posts it
 * once a response arrives.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.R;

class LoginButtonEnableRunnable implements Runnable {

      LoginButtonEnableRunnable(LoginApiCallback a) {
            this.loginCallback = a;
      }

      @Override
      public void run() {
            loginCallback.activity.findViewById(R.id.button).setEnabled(true);
      }

      final         LoginApiCallback     		loginCallback;
}
