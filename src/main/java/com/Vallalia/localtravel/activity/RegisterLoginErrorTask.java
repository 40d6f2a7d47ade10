/*
 * Created by RegisterLoginCallback.onError. It reaches the context through the callback's activity
 * and shows the message as a toast.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.common.CommonUtils;

/**
 * Shows the login error message on the handler's thread.
 */
class RegisterLoginErrorTask implements Runnable {

	RegisterLoginErrorTask(RegisterLoginCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}
	
	final RegisterLoginCallback callback;
	final String message;
	
	@Override
	public void run() {
		CommonUtils.showToast(callback.activity.context, message);
	}

}
