/*
 * Runnable that shows a registration error message as a toast. RegisterSuccessCallback posts it to
 * the activity's handler.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.common.CommonUtils;

class RegisterErrorTask implements Runnable {

	RegisterErrorTask(RegisterSuccessCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}
	
	final RegisterSuccessCallback callback;
	final String message;
	
	@Override
	public void run() {
		CommonUtils.showToast(callback.activity.context, message);
	}

}
