package com.Vallalia.localman.activity;

/**
 * Watches the password field; the same rule as the user name field's watcher.
 */
class LoginTextWatcherTwo extends LoginTextWatcherOne {

    LoginTextWatcherTwo(LocalmanLoginActivity activity) {
        super(activity);
    }
}
