/*
 * Runs on the fragment's handler after a successful login.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

class LoginSuccessRunnable implements Runnable {

	final LoginCallback callback;

	LoginSuccessRunnable(LoginCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		// Starts loading user info first, then hides the register entry and toggles the soft
		// keyboard, and finally requests the unread message count.
		callback.clickListener.fragment.refreshSession();
		callback.clickListener.fragment.registerView.setVisibility(View.GONE);
		callback.clickListener.fragment.toggleKeyboard();
		callback.clickListener.fragment.loadUnreadCount();
	}

}
