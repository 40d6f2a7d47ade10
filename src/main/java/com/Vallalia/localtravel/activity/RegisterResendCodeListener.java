/*
 * Click handler for the resend label that asks for a new code and then shows the sending text.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.R;

class RegisterResendCodeListener implements View.OnClickListener {
	
	RegisterResendCodeListener(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	
	@Override
	public void onClick(View v) {
		// The label text acts as state: while a code is sending or counting down, the label
		// differs from the resend text, so taps do nothing.
		if (activity.resendText.getText().equals(activity.getString(R.string.send_again))) {
			activity.requestSendPassword();
			activity.resendText.setText(activity.getString(R.string.sending));
		}
	}

}
