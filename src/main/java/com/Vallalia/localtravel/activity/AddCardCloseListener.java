/*
 * Click handler that closes the AddCardActivity it was built with by calling finish on every
 * click.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class AddCardCloseListener implements View.OnClickListener {
	
	AddCardCloseListener(AddCardActivity activity) {
		this.activity = activity;
	}
	
	final AddCardActivity activity;

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
