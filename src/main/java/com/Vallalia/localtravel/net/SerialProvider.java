package com.Vallalia.localtravel.net;

import android.annotation.TargetApi;
import android.os.Build;

final class SerialProvider {
	@TargetApi(value= 9)
	public String getSerial() {
		return Build.SERIAL;
	}
}
