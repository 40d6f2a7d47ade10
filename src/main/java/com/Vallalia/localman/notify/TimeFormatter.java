/*
 * Turns a millisecond timestamp into a short relative label by comparing it with the current time
 * and with today's midnight.
 */
package com.Vallalia.localman.notify;

import java.util.Calendar;
import java.util.Date;

public class TimeFormatter {

    /**
     * 将相对时间转换成输出格式
     * @param longDateTime 毫秒时间戳
     * @return 输出时间格式
     */
	public static String formatRelativeTime(long longDateTime) {
		long datepublished = 0;
		
		String strTime = "";
		
		// A zero or negative timestamp gives an empty string.
		if(longDateTime > 0) {
			datepublished = longDateTime;
		} else {
			return strTime;
		}
		
		Date curtDate = new Date();
		
		long curTime = curtDate.getTime();
		
		Calendar calendar = Calendar.getInstance();
		// Resets hours, minutes and seconds to get the start of today in local time.
		calendar .set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DATE), 0, 0, 0);
		
		long todayStart = calendar.getTimeInMillis();
		
		String year = String.format("%tY", datepublished);
		String month = String.format("%tm", datepublished);
		String day = String.format("%td", datepublished);
        String hour = String.format("%tH", datepublished);
        String minute = String.format("%tM", datepublished);
        
        // 1天以前
        if ((todayStart - datepublished) / (24 * 60 * 60 * 1000) >= 1) { 
            // Reached when the timestamp is at or before midnight a day before today's start, and
            // shows yyyy-MM-dd followed by a tab.
            strTime = year + "-" + month + "-" + day + "\t";
        	   
       // 昨天
        } else if ((datepublished < todayStart) && (datepublished > (todayStart - 24 * 60 * 60 * 1000)) ) {
            strTime = "昨天";
        // 1天以内
       } else if ((curTime - datepublished) / (24 * 60 * 60 * 1000) < 1) {
        	
            // 1小时以前
            if ((curTime - datepublished) / (60 * 60 * 1000) >= 1) {
                // A time earlier today, at least an hour ago, shows as HH:mm, for example 09:05
                // when seen at 15:30.
                strTime = hour + ":" + minute;
                
            // 1小时以内
            } else if ((curTime - datepublished) / (60 * 60 * 1000) < 1) {
            	  
                // 1分钟以前
	            if ((curTime - datepublished) / (60 * 1000) >= 1) {
	            	long intMiunite = (curTime - datepublished) / (60 * 1000);
	            	// The division truncates, so 110 s ago gives 1分钟前.
	            	strTime = intMiunite + "分钟前";
                    
               // 1分钟以内
	            } else if(curTime > datepublished) {
	                long intSecond = (curTime - datepublished) / 1000;
	                // Under a minute shows whole seconds, so 42500 ms ago gives 42秒前.
	                strTime = intSecond + "秒前";
	            }
            }
       }
        
        // A current or future timestamp falls through every branch and returns an empty string.
        return strTime;      
	}
}
