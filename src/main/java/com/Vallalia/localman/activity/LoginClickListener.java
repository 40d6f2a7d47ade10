/*
 * Handles the login button. It reads and trims the two text fields. When both are non-empty, it
 * disables the button and sends a LoginRequest built from them, with the activity's loginCallback
 * receiving the reply.
 */
package com.Vallalia.localman.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.Vallalia.localman.R;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.protobean.LoginRequest;

/**
 * Click listener for the login button.
 * Validates inputs and initiates login request.
 */
class LoginClickListener implements View.OnClickListener {

    final LocalmanLoginActivity activity;

    LoginClickListener(LocalmanLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText userNameField = (EditText) activity.findViewById(R.id.editText);
        EditText passwordField = (EditText) activity.findViewById(R.id.editText2);

        String contact = userNameField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();

        // Empty or whitespace-only input in either field does nothing: no message, no request, and
        // the button stays enabled.
        if (!TextUtils.isEmpty(contact) && !TextUtils.isEmpty(password)) {
            // Disable button to prevent double-submit
            activity.findViewById(R.id.button).setEnabled(false);

            // Nothing in this listener re-enables the button once the request is sent.
            LoginRequest request = new LoginRequest.Builder()
                .contact(contact)
                .password(password)
                .build();

            // The request is sent through the shared LocalmanApi instance; its outcome arrives
            // only through loginCallback.
            LocalmanApi.getInstance().login(request, activity.loginCallback);
        }
    }
}
