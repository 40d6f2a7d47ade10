/*
 * Sends the push SDK's log output, with or without a throwable, to Android debug logs under a
 * fixed tag.
 */
package com.Vallalia.utils;

import android.util.Log;

class PushLogger implements com.xiaomi.channel.commonutils.logger.LoggerInterface {

    final LvtuApplication app;

    PushLogger(LvtuApplication app) {
        this.app = app;
    }

    @Override
    public void log(String message) {
        Log.d("com.Vallalia.localman",message);
    }

    @Override
    public void log(String message, Throwable throwable) {
        Log.d("com.Vallalia.localman",message,throwable);
    }
}
