/*
 * Click handler that sends any click straight to the activity's goBack method, whichever view was
 * clicked.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

class BaseActivityClickListener implements View.OnClickListener {
	final BaseActivity activity;

	BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * 点击返回
	 */
	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
