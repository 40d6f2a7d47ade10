/*
 * Handles the reply to a reset-screen code request. Success shows a toast and starts a 60-second
 * countdown. A failure or error code shows a message and restores the resend label so the user can
 * ask again.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.common.CommonUtils;

class ResetPwSendCodeCallback implements ResponseCallback<CommonResponse> {

	ResetPwSendCodeCallback(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity, R.string.net_disable);
		activity.getCodeView.setText(activity.getString(R.string.send_again));
	}

	@Override
	public void onSuccess(CommonResponse response) {
		if (response.errcode == 200) {
			CommonUtils.showToast(activity, R.string.send_suc);
			activity.countdownSeconds = 60;
			// A delay of 0 makes ResetPwCountdownHandler show 60 at once, and it then ticks each
			// second.
			activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 0);
		} else {
			CommonUtils.showToast(activity, response.errmsg);
			activity.getCodeView.setText(activity.getString(R.string.send_again));
		}
	}

}
