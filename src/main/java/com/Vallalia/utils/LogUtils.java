/*
 * Thin wrappers that pass tag and message straight to android.util.Log at debug, info or error
 * level.
 */
package com.Vallalia.utils;

import android.util.Log;

public class LogUtils {
	public static void debug(String tag, String msg) {
			Log.d(tag, msg);
	}
		
	public static void info(String tag, String msg) {
			Log.i(tag, msg);
	}

	public static void error(String tag, String msg){
		Log.e(tag,msg);
	}
	
}
