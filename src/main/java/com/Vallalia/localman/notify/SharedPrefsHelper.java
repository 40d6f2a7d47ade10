/*
 * Prefixes every key with a fixed namespace so callers can pass bare keys; AppCache.preferences
 * must be set before any call.
 */
package com.Vallalia.localman.notify;

import android.content.SharedPreferences;

import com.Vallalia.utils.AppCache;

/**
 * Sharedpreferences 读写
 */
public class SharedPrefsHelper {

    public static void putSharedString(String key, String value) {
        // A null key or value makes the write a silent no-op.
        if (key != null && value != null) {
            SharedPreferences.Editor editor = AppCache.preferences.edit();
            key = "crop_localman_share_" + key;
            editor.putString(key, value);
            // commit writes synchronously, and its boolean result is ignored.
            editor.commit();

        }
    }

    public static String getSharedString(String key, String def) {
        String value = null;
        key = "crop_localman_share_" + key;
        value = AppCache.preferences.getString(key, def);
        return value;
    }
}
