/*
 * Registration result callback. Errors are posted to the activity's handler as a
 * RegisterErrorTask. Success shows a registered toast and opens MainActivity without going through
 * the handler.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;

import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.utils.Callback;

import java.util.HashMap;

class RegisterSuccessCallback implements Callback<HashMap<String, String>> {

	RegisterSuccessCallback(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void onError(String message) {
		activity.handler.post(new RegisterErrorTask(this, message));
	}

	@Override
	public void onSuccess(HashMap<String, String> object) {
		CommonUtils.showToast(activity.context, "注册成功");
		activity.startActivity(new Intent(activity.context, MainActivity.class));
	}

}
