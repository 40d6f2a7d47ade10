/*
 * Dialog button listener that closes the dialog and sets UpdateManager.cancelled, which
 * DownloadTask checks after each written chunk to stop.
 */
package com.Vallalia.localtravel.app;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final UpdateManager updateManager;

	CancelClickListener(UpdateManager updateManager){
		this.updateManager = updateManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updateManager.cancelled = true;
	}

}
