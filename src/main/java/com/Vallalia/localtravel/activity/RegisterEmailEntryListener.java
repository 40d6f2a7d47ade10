/*
 * Click handler on the register screen that opens RegisterEmailActivity to start the email
 * registration path.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;

class RegisterEmailEntryListener implements View.OnClickListener {

	RegisterEmailEntryListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	final RegisterActivity activity;
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RegisterEmailActivity.class));
	}
	
}
