/*
 * Static caches created at class load, which needs LvtuApplication.getContext() to be already set
 * by init.
 */
package com.Vallalia.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class AppCache {
    public final static SharedPreferences preferences = LvtuApplication.getContext().getSharedPreferences("QunarPreferences", Activity.MODE_PRIVATE);
    /**
     * Limit 400 << 10 = 409600; the default sizeOf counts each entry as 1.
     */
    public final static LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(400 << 10);
}
