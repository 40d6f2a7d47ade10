/*
 * Shows a short toast with a message in the user centre fragment's activity; UserInfoLoadCallback
 * posts it to the fragment's handler on an error.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.Toast;

class ShowToastRunnable implements Runnable{
	final UserInfoLoadCallback owner;
	final String message;
	
	ShowToastRunnable(UserInfoLoadCallback owner, String message){
		this.owner = owner;
		this.message = message;
	}
	
	@Override
	public void run() {
		Toast.makeText(owner.fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
	}
}
