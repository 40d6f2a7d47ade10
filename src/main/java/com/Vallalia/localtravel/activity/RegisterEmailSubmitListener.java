/*
 * Click handler that hands the email registration submit over to the activity's requestRegister
 * method.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class RegisterEmailSubmitListener implements View.OnClickListener {

	RegisterEmailSubmitListener(RegisterEmailActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEmailActivity activity;
	@Override
	public void onClick(View v) {
		activity.requestRegister();
	}

}
