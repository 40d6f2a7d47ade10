/*
 * Handles the reply to a password reset submit. A network failure shows a toast. Errcode 200 shows
 * a reset-success toast and opens MainActivity, and any other code shows the server's errmsg.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.common.CommonUtils;

class ResetPwResultCallback implements ResponseCallback<CommonResponse> {

	ResetPwResultCallback(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity, R.string.net_disable);
	}

	@Override
	public void onSuccess(CommonResponse response) {
		if (response.errcode == 200) {
			CommonUtils.showToast(activity, "重置成功");
			activity.startActivity(new Intent(activity, MainActivity.class));
		} else {
			CommonUtils.showToast(activity, response.errmsg);
		}
	}

}
