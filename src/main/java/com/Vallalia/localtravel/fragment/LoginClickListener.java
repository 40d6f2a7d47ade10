/*
 * Starts a login on the fragment's session with the trimmed username and password from the edit
 * fields, then records a statistics event.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.baidu.mobstat.StatService;

//登录
class LoginClickListener implements View.OnClickListener {

	final UserCenterFragment fragment;

	LoginClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String username = fragment.usernameEdit.getText().toString().trim();
		String password = fragment.passwordEdit.getText().toString().trim();
		// Empty strings are passed straight to the session. The result comes back through
		// LoginCallback.
		fragment.session.login(username, password, new LoginCallback(this));
		/* 统计 */
		StatService.onEvent(fragment.getActivity(), "10042", "个人中心-登录-点击");
	}
}
