/*
 * Handles the reply to an email registration request. A network failure shows a toast. Errcode 200
 * opens RegisterEnterPWActivity with the account and type 2, and any other code shows the server's
 * errmsg.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.common.CommonUtils;

class RegisterEmailCodeCallback implements ResponseCallback<CommonResponse> {
	
	RegisterEmailCodeCallback(RegisterEmailActivity activity, String account) {
		this.activity = activity;
		this.account = account;
	}
	
	final RegisterEmailActivity activity;
	final String account;
	
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity.context, R.string.net_disable);
	}

	@Override
	public void onSuccess(CommonResponse response) {
		if (response.errcode == 200) {
			Intent intent = new Intent(activity.context, RegisterEnterPWActivity.class);
			intent.putExtra("account", account);
			// Type 2 marks the email path; the phone path passes 1.
			intent.putExtra("type", 2);
			activity.startActivity(intent);
		} else {
			CommonUtils.showToast(activity.context, response.errmsg);
		}
	}

}
