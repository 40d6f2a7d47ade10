/*
 * Relays the result of a login attempt started by LoginClickListener. Both outcomes are posted as
 * runnables to the user center fragment's handler, so view changes run on that handler's thread
 * rather than the thread that delivered the callback.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.utils.Callback;

class LoginCallback implements Callback<Object> {

	/**
	 * The fragment is reached through this listener's fragment field.
	 */
	final LoginClickListener clickListener;

	LoginCallback(LoginClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(Object result) {
		clickListener.fragment.handler.post(new LoginSuccessRunnable(this));
	}

	@Override
	public void onError(String message) {
		clickListener.fragment.handler.post(new LoginErrorRunnable(this, message));
	}

}
