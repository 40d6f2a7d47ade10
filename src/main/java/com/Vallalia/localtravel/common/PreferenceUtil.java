/*
 * Reads and writes string and boolean values in one private SharedPreferences file named by
 * PREF_NAME, opening it on every call.
 */
package com.Vallalia.localtravel.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
	/**
	 * Not final; every method reads it per call, so reassigning it redirects all later reads and
	 * writes to another file.
	 */
	public static String PREF_NAME = "LvtuLocalTravel";
	public static String getString(Context context,String key){
		// Missing keys yield null.
		return getString(context,key, null);
	}
	
	public static boolean putString(Context context,String key,String value){
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
	    editor.putString(key, value);
	    // commit writes synchronously and returns whether the write succeeded.
	    return editor.commit();
	}
	
	public static boolean putBoolean(Context context,String key,boolean value){
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
	    editor.putBoolean(key, value);
	    return editor.commit();
	}
	
	/**
	 * defaultValue comes back when the key is absent.
	 */
	public static String getString(Context context,String key, String defaultValue){
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	    return sharedPreferences.getString(key, defaultValue);
	}
	
	public static boolean getBoolean(Context context,String key, boolean defaultValue){
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	    return sharedPreferences.getBoolean(key, defaultValue);
	}
}
