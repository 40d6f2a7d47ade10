/*
 * Hands each thread its own lazily built yyyy-MM-dd SimpleDateFormat, since that class is not
 * thread-safe.
 */
package com.Vallalia.localtravel.common;

final class DateFormatThreadLocal extends ThreadLocal {
    protected java.text.SimpleDateFormat createFormat () {
        return new java.text.SimpleDateFormat("yyyy-MM-dd");
    }
    
    @Override
    protected Object initialValue () {
        return createFormat();
    }
}
