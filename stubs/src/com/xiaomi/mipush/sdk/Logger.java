// Stand-in for the MiPush SDK's Logger: setLogger(context, logger) sets where the push client logs.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }

    static void log(String message) {
        if (logger != null) {
            logger.log(message);
        } else {
            Log.i("MiPush", message);
        }
    }
}
