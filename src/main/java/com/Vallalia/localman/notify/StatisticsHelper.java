/*
 * Passes the stored app key and the given channel to StatService.
 */
package com.Vallalia.localman.notify;

import android.content.Context;

import com.baidu.mobstat.StatService;

public class StatisticsHelper {

    private static String appKey="YOUR_BAIDU_APP_KEY";

    public static void initStatistics(Context context, String channel) {
        StatService.setAppKey(appKey);

        StatService.setAppChannel(channel);
    }
}
