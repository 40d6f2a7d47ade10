/*
 * Keeps a per-key occurrence count in memory, with one StatisticsParam for each distinct key.
 */
package com.Vallalia.localman;

import com.Vallalia.localman.param.StatisticsMsg.StatisticsParam;

import java.util.ArrayList;

class StatisticsCollector {
    private final ArrayList<StatisticsParam> params = new ArrayList<StatisticsParam>();

    /**
     * Searches linearly by equals on key, so reporting a, a, b leaves entries a with count 2 and b
     * with count 1, in first-seen order.
     */
    final void record(int clazz,String key) {
        StatisticsParam param = null;
        for(StatisticsParam p : params){
            if(p.key.equals(key)){
                param = p;
                param.count++;
                break;
            }
        }
        if(param==null){
            param = new StatisticsParam(key);
            param.count++;
            params.add(param);
        }
    }
}
