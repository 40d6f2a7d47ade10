/*
 * Click handler that hands the reset form submit over to the activity's submitReset method.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class ResetPwSubmitListener implements View.OnClickListener {

	ResetPwSubmitListener(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	@Override
	public void onClick(View v) {
		activity.submitReset();
	}

}
