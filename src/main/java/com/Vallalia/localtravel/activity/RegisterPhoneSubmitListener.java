/*
 * Click handler that hands the phone registration submit over to the activity's requestRegister
 * method.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class RegisterPhoneSubmitListener implements View.OnClickListener {

	RegisterPhoneSubmitListener(RegisterPhoneActivity activity) {
		this.activity = activity;
	}
	
	final RegisterPhoneActivity activity;
	
	@Override
	public void onClick(View v) {
		activity.requestRegister();
	}

}
