package com.Vallalia.localtravel.app;

import android.util.Log;

class MiPushLogBridge implements com.xiaomi.f.a.e.a_2 {

    final AppContext outer;

    MiPushLogBridge(AppContext outer) {
        this.outer = outer;
    }

    @Override
    public void a(String content, Throwable t) {
        Log.d("AppContext", content, t);
    }

    @Override
    public void a(String content) {
        Log.d("AppContext", content);
    }
}
