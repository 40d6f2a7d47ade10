/*
 * Handles the reply to a phone registration request. A network failure shows a toast. Errcode 200
 * opens RegisterEnterPWActivity with the account and type 1, and any other code shows the server's
 * errmsg.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.common.CommonUtils;

class RegisterPhoneCodeCallback implements ResponseCallback<CommonResponse> {

	RegisterPhoneCodeCallback(RegisterPhoneActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}
	
	final RegisterPhoneActivity activity;
	final String account;
	
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity, R.string.net_disable);
	}

	@Override
	public void onSuccess(CommonResponse response) {
		if (response.errcode == 200) {
			Intent intent = new Intent(activity, RegisterEnterPWActivity.class);
			intent.putExtra("account", account);
			// Type 1 marks the phone path; the email path passes 2.
			intent.putExtra("type", 1);
			activity.startActivity(intent);
		} else {
			CommonUtils.showToast(activity, response.errmsg);
		}
	}

}
