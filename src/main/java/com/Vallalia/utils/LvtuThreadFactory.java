/*
 * Names each worker thread for the application's executor "LvtuTask #n", counting from 1 with an
 * atomic counter, so threads created at once don't share a number.
 */
package com.Vallalia.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class LvtuThreadFactory implements ThreadFactory {

    final LvtuApplication app;

    LvtuThreadFactory(LvtuApplication app) {
        this.app = app;
        this.threadCount = new AtomicInteger(1);
    }

    private final AtomicInteger threadCount;

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "LvtuTask #" + threadCount.getAndIncrement());
    }
}
