/*
 * Reads Build.SERIAL; its caller checks for Gingerbread or later before calling it.
 */
package com.Vallalia.utils;

import android.annotation.TargetApi;
import android.os.Build;

final class SerialHelper {
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public String getSerial() {
        return Build.SERIAL;
    }
}
