/*
 * Handles the reply to a send-code request on the register password screen. Success shows a toast
 * and starts a 60-second countdown. Failure shows an error and restores the resend label so the
 * user can tap again.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.CommonResponse;
import com.Vallalia.localtravel.common.CommonUtils;

class RegisterSendCodeCallback implements ResponseCallback<CommonResponse> {

	RegisterSendCodeCallback(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity.context, R.string.net_disable);
		activity.resendText.setText(activity.getString(R.string.send_again));
	}

	@Override
	public void onSuccess(CommonResponse response) {
		if (response != null && response.errcode == 200) {
			CommonUtils.showToast(activity.context, R.string.send_pw_suc);
			activity.countdownSeconds = 60;
			// A delay of 0 makes the first tick show 60 at once; RegisterCountdownHandler repeats
			// the tick each second after that.
			activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 0);
		} else {
			// A null response falls back to the network-unavailable text.
			CommonUtils.showToast(activity.context, response == null ? activity.getString(R.string.net_disable) : response.errmsg);
			activity.resendText.setText(activity.getString(R.string.send_again));
		}
	}

}
