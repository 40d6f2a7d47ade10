// Stand-in for the MiPush SDK's MiPushClient: no push service is reached, the calls are logged.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    /**
     * Only logs, so unlike the SDK no onCommandResult ever follows.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId);
    }

    public static void setAlias(Context context, String alias, String category) {
        Logger.log("setAlias " + alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        Logger.log("unsetAlias " + alias);
    }
}
