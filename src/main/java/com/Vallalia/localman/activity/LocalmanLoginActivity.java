/*
 * Login screen. onCreate titles the action bar with the app name plus a login suffix, fills the
 * user name and password saved in UserSession, schedules ShowKeyboardTask after one second when
 * the name is still empty, and hooks the button to LoginClickListener. loginCallback receives the
 * login API result, and showLoginResult continues by posting FetchUserInfoTask for the user id.
 */
package com.Vallalia.localman.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.Vallalia.localman.R;
import com.Vallalia.localman.StringRes;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.protobean.CommonResponse;
import com.Vallalia.localtravel.widget.ClearableEditText;
import com.Vallalia.utils.BaseFlipActivity;
import com.Vallalia.utils.session.UserSession;
import com.sea_monster.core.network.ApiCallback;

import java.util.Timer;

public class LocalmanLoginActivity extends BaseFlipActivity {

    ApiCallback<CommonResponse> loginCallback = new LoginApiCallback(this);

    ClearableEditText userNameEdit;

    ClearableEditText passwordEdit;

    final void fetchUserInfo(Long userId) {
        getHandler().post(new FetchUserInfoTask(this, userId));
    }

    /** A successful login goes on to load the user's profile. */
    final void showLoginResult(Long userId) {
        fetchUserInfo(userId);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_login);
        if (getActionBar() != null) {
            getActionBar().setTitle(getString(StringRes.app_name) + "-登录");
        }
        this.userNameEdit = (ClearableEditText) findViewById(ViewIdRes.editText);
        this.passwordEdit = (ClearableEditText) findViewById(ViewIdRes.editText2);
        this.userNameEdit.addTextChangedListener(new UserNameWatcher(this));
        this.passwordEdit.addTextChangedListener(new PasswordWatcher(this));
        // ClearableEditText tells this listener each time it hides its clear icon; the watchers
        // above already follow the text.
        this.userNameEdit.setClearListener(() -> { });
        this.passwordEdit.setClearListener(() -> { });
        if (!TextUtils.isEmpty(UserSession.getInstance().getSavedUserName())) {
            this.userNameEdit.setText(UserSession.getInstance().getSavedUserName());
            // Puts the cursor after the restored name.
            this.userNameEdit.setSelection(this.userNameEdit.getText().toString().length());
        }
        if (!TextUtils.isEmpty(UserSession.getInstance().getSavedPassword())) {
            this.passwordEdit.setText(UserSession.getInstance().getSavedPassword());
        }
        if (this.userNameEdit.getText().length() == 0) {
            // java.util.Timer runs the task on its own background thread, not the UI thread.
            new Timer().schedule(new ShowKeyboardTask(this), 1000);
        }
        findViewById(ViewIdRes.button).setOnClickListener(new LoginClickListener(this));
    }
}
