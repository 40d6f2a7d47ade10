package com.Vallalia.localtravel.activity;

/**
 * Runs on the handler's thread after the login succeeds.
 */
class RegisterLoginSuccessTask implements Runnable {
	
	RegisterLoginSuccessTask(RegisterLoginCallback callback) {
		this.callback = callback;
	}
	
	final RegisterLoginCallback callback;
	@Override
	public void run() {
		// User info loads only here, so never after a failed login.
		callback.activity.loadUserInfo();
	}

}
