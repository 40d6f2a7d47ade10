package com.Vallalia.localtravel.common;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

/**
 * Hands the user's answer to a page's location request back to the web view.
 */
final class GeolocationAnswerListener implements DialogInterface.OnClickListener {
	final GeolocationPermissions.Callback callback;
	final String origin;
	/**
	 * Fixed when the listener is made, so an allow button and a deny button each need their own.
	 */
	final boolean allow;

	GeolocationAnswerListener(GeolocationPermissions.Callback callback, String origin, boolean allow) {
		this.callback = callback;
		this.origin = origin;
		this.allow = allow;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The last argument false keeps the answer from being remembered, so the page asks again
		// next time.
		callback.invoke(origin, allow, false);
	}
}
