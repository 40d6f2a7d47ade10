/*
 * Moves from the logo screen to the login screen and finishes the logo activity, so back
 * navigation does not return to it.
 */
package com.Vallalia.localman.activity;

import android.content.Intent;

class GoToLoginRunnable implements Runnable {

    final LocalmanLogoActivity activity;

    GoToLoginRunnable(LocalmanLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, LocalmanLoginActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
