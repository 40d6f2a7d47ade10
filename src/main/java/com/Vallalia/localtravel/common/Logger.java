/*
 * Gates Android logging behind one static level: each method logs only when its fixed rank (debug
 * 1, info 2, warn 3, error 4) is at least LOG_LEVEL.
 */
package com.Vallalia.localtravel.common;

import android.util.Log;

/**
 * Logger通过Android内建Log把检测信息打印出来
 */

public class Logger {
	/**
	 * Log.WARN is 5, above every rank, so no call prints.
	 */
	private static int LOG_LEVEL = Log.WARN;
	
	
	public static void debug(String tag,String msg){
		if(1>=LOG_LEVEL){
			Log.d(tag, msg);
		}
	}
	
	public static void error(String tag,String msg,Throwable t){
		if(4>=LOG_LEVEL){
			Log.e(tag, msg,t);
		}
	}
	public static void warn(String tag,String msg){
		if(3>=LOG_LEVEL){
			Log.w(tag, msg);
		}
	}
	
	public static void log(String tag,String msg){
		debug(tag, msg);
	}
	
	public static void info(String tag,String msg){
		if(2>=LOG_LEVEL){
			Log.i(tag, msg);
		}
	}
	public static void error(String tag,String msg){
		if(4>=LOG_LEVEL){
			Log.e(tag, msg);
		}
	}
}
