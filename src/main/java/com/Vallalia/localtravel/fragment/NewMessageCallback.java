/*
 * Set as the session's login listener by UserCenterFragment. On success it posts
 * UnreadIconRunnable, whatever the result object is; errors are ignored.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.utils.Callback;

class NewMessageCallback implements Callback<Object> {

	final UserCenterFragment fragment;

	NewMessageCallback(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		fragment.handler.post(new UnreadIconRunnable(this));
	}

	@Override
	public void onError(String message) {
	}

}
