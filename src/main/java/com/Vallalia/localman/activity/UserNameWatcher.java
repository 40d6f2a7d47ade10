package com.Vallalia.localman.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.Vallalia.localman.ViewIdRes;

/**
 * Watches the user name field; the login button is enabled only while both fields hold text.
 */
class UserNameWatcher implements TextWatcher {
    final LocalmanLoginActivity activity;

    UserNameWatcher(LocalmanLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks both fields on every change, so clearing either one disables the button again.
        // PasswordWatcher shares this rule.
        activity.findViewById(ViewIdRes.button).setEnabled(activity.userNameEdit.length() > 0 && activity.passwordEdit.length() > 0);
    }
}
