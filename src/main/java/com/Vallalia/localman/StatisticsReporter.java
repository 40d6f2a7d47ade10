/*
 * Routes each reported key to one process-wide collector, always passing class 1.
 */
package com.Vallalia.localman;

public class StatisticsReporter {
    static StatisticsCollector collector = new StatisticsCollector();
    public static void report(String key) {
        collector.record(1, key);
    }
}
