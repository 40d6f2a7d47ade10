// Stand-in for the MiPush SDK's Logger: a(context, logger) sets where the push client logs.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.f.a.e.a_2;

public class b {

    private static a_2 logger;

    public static void a(Context context, a_2 newLogger) {
        logger = newLogger;
    }

    static void log(String message) {
        if (logger != null) {
            logger.a(message);
        } else {
            Log.i("MiPush", message);
        }
    }
}
