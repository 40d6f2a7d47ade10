/*
 * Adapts MiPush's logger interface to logcat, writing each message, with or without its throwable,
 * as a debug entry tagged "AppContext".
 */
package com.Vallalia.localtravel.app;

import android.util.Log;

class MiPushLogBridge implements com.xiaomi.channel.commonutils.logger.LoggerInterface {

    final AppContext app;

    MiPushLogBridge(AppContext app) {
        this.app = app;
    }

    @Override
    public void log(String content, Throwable t) {
        Log.d("AppContext", content, t);
    }

    @Override
    public void log(String content) {
        Log.d("AppContext", content);
    }
}
