/*
 * Click handler on the register screen that opens RegisterPhoneActivity to start the phone
 * registration path.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;

class RegisterPhoneEntryListener implements View.OnClickListener {

	RegisterPhoneEntryListener(RegisterActivity activity){
		this.activity = activity;
	}
	
	final RegisterActivity activity;
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RegisterPhoneActivity.class));
	}

}
