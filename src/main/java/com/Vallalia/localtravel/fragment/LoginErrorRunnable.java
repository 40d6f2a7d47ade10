/*
 * Shows the login error message as a short toast. LoginCallback posts it to the fragment's
 * handler.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.Toast;

class LoginErrorRunnable implements Runnable {

	final LoginCallback callback;
	final String message;

	LoginErrorRunnable(LoginCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		// The fragment's activity is the toast context, so this runs on the fragment's handler.
		Toast.makeText(callback.clickListener.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
	}
}
