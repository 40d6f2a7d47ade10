/*
 * Reacts to loading user info for UserCenterFragment. An error message is posted to the fragment's
 * handler as a toast. Success shows the user info, syncs cookies, starts chat services, and swaps
 * the login layout for the account and message centre views.
 */
package com.Vallalia.localtravel.fragment;

import java.util.HashMap;

import android.view.View;

import com.Vallalia.utils.Callback;
import com.Vallalia.utils.ChatManager;

class UserInfoLoadCallback implements Callback<HashMap<String, String>>{

	final UserCenterFragment fragment;
	
	UserInfoLoadCallback(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(String msg) {
		fragment.handler.post(new ShowToastRunnable(this,msg));
	}

	@Override
	public void onSuccess(HashMap<String, String> obj) {
		fragment.showUserInfo();
		fragment.syncCookies();
		ChatManager.startServices();
		fragment.loginLayout.setVisibility(View.GONE);
		fragment.accountLayout.setVisibility(View.VISIBLE);
		fragment.msgCenterView.setVisibility(View.VISIBLE);
	}

}
