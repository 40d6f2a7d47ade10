package com.Vallalia.localman.activity;

/**
 * Watches the password field; the same rule as the user name field's watcher.
 */
class PasswordWatcher extends UserNameWatcher {

    PasswordWatcher(LocalmanLoginActivity activity) {
        // A change in either field reruns the same both-fields check.
        super(activity);
    }
}
