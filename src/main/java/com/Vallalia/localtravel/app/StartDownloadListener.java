/*
 * Confirm button listener for the update dialog: it closes the dialog, then asks UpdateManager to
 * start the download.
 */
package com.Vallalia.localtravel.app;

import android.content.DialogInterface;

class StartDownloadListener implements DialogInterface.OnClickListener {

	final UpdateManager updateManager;

	StartDownloadListener(UpdateManager updateManager){
		this.updateManager = updateManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updateManager.startDownload();
	}
	
}
