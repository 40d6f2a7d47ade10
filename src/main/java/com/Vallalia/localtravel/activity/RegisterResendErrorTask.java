package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.common.CommonUtils;

/**
 * Shows the resend error message on the handler's thread.
 */
class RegisterResendErrorTask implements Runnable {

	RegisterResendErrorTask(RegisterResendCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}
	
	final RegisterResendCallback callback;
	final String message;
	
	@Override
	public void run() {
		CommonUtils.showToast(callback.activity.context, message);
	}

}
