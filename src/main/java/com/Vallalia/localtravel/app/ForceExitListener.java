/*
 * Button listener: if the update response marks the update as forced (Boolean TRUE), it ends the
 * process with System.exit(0); null or false only dismisses the dialog.
 */
package com.Vallalia.localtravel.app;

import android.content.DialogInterface;

class ForceExitListener implements DialogInterface.OnClickListener {
	final UpdateManager updateManager;

	ForceExitListener(UpdateManager updateManager) {
		this.updateManager = updateManager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (updateManager.response.forced != null && updateManager.response.forced){
			System.exit(0);
		}else{
			dialog.dismiss();
		}
	}

}
