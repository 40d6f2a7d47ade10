/*
 * Click handler that finishes the web activity it was built with, whatever view triggered the
 * click.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

/**
 * 关闭页面监听器
 * 
 */
class BaseWebCloseListener implements View.OnClickListener {

	final BaseWebActivity activity;

	BaseWebCloseListener(BaseWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
