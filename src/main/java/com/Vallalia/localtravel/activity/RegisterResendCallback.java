package com.Vallalia.localtravel.activity;

import com.Vallalia.utils.Callback;

/**
 * Posts each result through the activity's handler so the follow-up work runs on the handler's
 * thread.
 */
class RegisterResendCallback implements Callback<Object>{

	RegisterResendCallback(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void onError(String message) {
		activity.handler.post(new RegisterResendErrorTask(this, message));
	}

	@Override
	public void onSuccess(Object object) {
		activity.handler.post(new RegisterResendSuccessTask(this));
	}
	
}
