/*
 * Counts down the get-code label on the reset password screen, handling one message per second.
 */
package com.Vallalia.localtravel.activity;

import android.os.Handler;
import android.os.Message;

import com.Vallalia.localtravel.R;

class ResetPwCountdownHandler extends Handler {

	ResetPwCountdownHandler(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The post-decrement shows the current value and then lowers it, so a start of 60
			// shows 60 first. At zero, or once the activity is inactive, the label returns to the
			// resend text.
			activity.getCodeView.setText(activity.getString(R.string.send_again_second, activity.countdownSeconds--));
			if (activity.countdownSeconds > 0 && activity.isActive) {
				activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 1000);
			} else {
				activity.getCodeView.setText(activity.getString(R.string.send_again));
			}
			break;
		}
		super.handleMessage(msg);
	}
	
}
