/*
 * Login result callback that does no UI work itself. It posts an error task or a success task to
 * the activity's handler, so that work runs on the handler's thread.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.utils.Callback;

class RegisterLoginCallback implements Callback<Object>{

	RegisterLoginCallback(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void onError(String message) {
		activity.handler.post(new RegisterLoginErrorTask(this, message));
	}

	@Override
	public void onSuccess(Object object) {
		activity.handler.post(new RegisterLoginSuccessTask(this));
	}
	
}
