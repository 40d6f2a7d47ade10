package com.Vallalia.localtravel.activity;

/**
 * Runs on the handler's thread after a resend succeeds.
 */
class RegisterResendSuccessTask implements Runnable {
	
	RegisterResendSuccessTask(RegisterResendCallback callback) {
		this.callback = callback;
	}
	
	final RegisterResendCallback callback;
	@Override
	public void run() {
		callback.activity.sendVerifyCode();
	}

}
