/*
 * Receives a count and posts an UnreadBadgeRunnable carrying it to the user centre fragment's
 * handler; errors are ignored.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.utils.Callback;

class UserCenterCountCallback implements Callback<Integer>{

	final UserCenterFragment fragment;
	
	UserCenterCountCallback(UserCenterFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onError(String msg) {
	}

	@Override
	public void onSuccess(Integer obj) {
		fragment.handler.post(new UnreadBadgeRunnable(this,obj));
	}

}
