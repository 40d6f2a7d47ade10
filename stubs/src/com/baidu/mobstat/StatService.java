// Stand-in for Baidu Mobile Statistics' StatService: records what it is told in the log; nothing is sent.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "StatService";

    public static void setAppKey(String appKey) {
        Log.i(TAG, "app key " + appKey);
    }

    public static void setAppChannel(String channel) {
        Log.i(TAG, "channel " + channel);
    }

    public static void setAppChannel(Context context, String channel, boolean save) {
        setAppChannel(channel);
    }

    public static void setOn(Context context, int flags) {
        Log.i(TAG, "on " + flags);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }
}
