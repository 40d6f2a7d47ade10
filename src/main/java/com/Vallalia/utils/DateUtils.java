/*
 * Formats epoch-millisecond times with a caller-supplied SimpleDateFormat pattern, returning an
 * empty string for non-positive times or formatting errors.
 */
package com.Vallalia.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

  @SuppressLint("SimpleDateFormat")
public static String formatTime(long time, String format){
		if (time <=0){
			return "";
		}
		String standtime = "";
    // An invalid pattern throws IllegalArgumentException here, before the try, so it reaches the
    // caller.
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(time);
    try {
      standtime = sdf.format(calendar.getTime());
    } catch(Exception e) {
      // formatting failures fall back to an empty string
    }
    return standtime;
  }
}
