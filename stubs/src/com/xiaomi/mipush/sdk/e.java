// Stand-in for the MiPush SDK's MiPushClient: b = registerPush, c = setAlias, d = unsetAlias; no push service is reached, the calls are logged.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class e {

    public static void b(Context context, String appId, String appKey) {
        b.log("registerPush " + appId);
    }

    public static void c(Context context, String alias, String category) {
        b.log("setAlias " + alias);
    }

    public static void d(Context context, String alias, String category) {
        b.log("unsetAlias " + alias);
    }
}
