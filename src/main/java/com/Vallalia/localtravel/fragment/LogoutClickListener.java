/*
 * Logs the user out when clicked. It ends the session, removes all cookies, switches the screen
 * back to the login form and records a statistics event.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.baidu.mobstat.StatService;

//注销登录
class LogoutClickListener implements View.OnClickListener {

	final UserCenterFragment fragment;

	LogoutClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.session.logout();
		fragment.clearCookies();
		fragment.loginLayout.setVisibility(View.VISIBLE);
		// Only the password is cleared. The username stays filled in for the next login.
		fragment.passwordEdit.getEditableText().clear();
		fragment.accountLayout.setVisibility(View.GONE);
		fragment.msgCenterView.setVisibility(View.GONE);
		fragment.registerView.setVisibility(View.VISIBLE);
		/* 统计 */
		StatService.onEvent(fragment.getActivity(), "10043", "个人中心-注销登录-点击");
	}
}
