/*
 * Reads Build.SERIAL, which exists from Gingerbread on; getSerialNumber calls it only there.
 */
package com.Vallalia.localtravel.net;

import android.annotation.TargetApi;
import android.os.Build;

final class SerialProvider {
	@TargetApi(value= Build.VERSION_CODES.GINGERBREAD)
	public String getSerial() {
		return Build.SERIAL;
	}
}
