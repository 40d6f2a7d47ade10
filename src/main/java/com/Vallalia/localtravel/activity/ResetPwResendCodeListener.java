/*
 * Click handler for the get-code label on the reset screen. It asks for a new code and shows the
 * sending text.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.R;

class ResetPwResendCodeListener implements View.OnClickListener {

	ResetPwResendCodeListener(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	
	@Override
	public void onClick(View v) {
		// The label text acts as state, so taps during sending or countdown are ignored.
		if (activity.getCodeView.getText().equals(activity.getString(R.string.send_again))) {
			activity.requestRetrieve();
			activity.getCodeView.setText(activity.getString(R.string.sending));
		}
	}
		
}
