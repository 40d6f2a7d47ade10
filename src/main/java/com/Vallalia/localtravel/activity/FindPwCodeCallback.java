/*
 * Handles the request for a password-reset verification code. On success it opens the reset screen
 * for the same account; otherwise it shows the server's message or a network error.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;

class FindPwCodeCallback implements ResponseCallback<CommonResponse> {
	final FindPwActivity activity;
    final String account;

	FindPwCodeCallback(FindPwActivity activity, String account) {
		this.activity = activity;
        this.account = account;
	}

	@Override
	public void onFailure(int errCode) {
		CommonUtils.showToast(activity, R.string.net_disable);
	}

	@Override
	public void onSuccess(CommonResponse response) {
		int errcode = response.errcode;
		// Only errcode 200 counts as sent; any other code shows the server's errmsg and stays on
		// this screen.
		if(errcode == 200) {
			CommonUtils.showToast(activity, R.string.vcode_send_suc);
            Intent intent = new Intent(activity, ResetPwActivity.class);
            intent.putExtra("account", account);
            activity.startActivity(intent);
		} else {
			CommonUtils.showMessage(activity, response.errmsg);
		}
	}

}
