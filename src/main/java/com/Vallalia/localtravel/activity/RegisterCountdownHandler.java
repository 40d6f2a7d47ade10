/*
 * Counts down the resend label on the register password screen, handling one message per second.
 */
package com.Vallalia.localtravel.activity;

import android.os.Handler;
import android.os.Message;

import com.Vallalia.localtravel.R;

class RegisterCountdownHandler extends Handler {

	RegisterCountdownHandler(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				// The post-decrement shows the current value and then lowers it. Example: at 60 it
				// shows 60, leaves 59 and schedules the next tick. At zero, or once the activity
				// is inactive, the label returns to the resend text that the resend listener
				// checks for.
				activity.resendText.setText(activity.getString(R.string.send_again_second, activity.countdownSeconds--));
				if (activity.countdownSeconds > 0 && activity.isActive) {
					activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 1000);
				} else {
					activity.resendText.setText(activity.getString(R.string.send_again));
				}
				break;
		}
		super.handleMessage(msg);
	}
}
