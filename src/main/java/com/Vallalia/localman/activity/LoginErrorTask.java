package com.Vallalia.localman.activity;

import android.widget.Toast;

import com.sea_monster.core.exception.BaseException;

/**
 * Reports a login request that failed on the way, and lets the user try again.
 */
class LoginErrorTask implements Runnable {
    final LoginApiCallback callback;
    final BaseException exception;

    LoginErrorTask(LoginApiCallback callback, BaseException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        // The button is re-enabled by running that runnable inline rather than posting it, so it
        // happens before the toast.
        new LoginButtonEnableRunnable(callback).run();
        Toast.makeText(callback.activity, "login failed", Toast.LENGTH_SHORT).show();
    }
}
