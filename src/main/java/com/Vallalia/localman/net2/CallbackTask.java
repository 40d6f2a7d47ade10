/*
 * Callback base whose deliveries hop twice: postTask queues work on a Handler for the constructing
 * thread, which then reposts it to targetHandler.
 */
package com.Vallalia.localman.net2;

import android.os.Handler;

public abstract class CallbackTask {
    protected boolean finished = false;
    final Handler targetHandler;
    final Handler localHandler;

    public CallbackTask(Handler targetHandler) {
        this.targetHandler = targetHandler;
        // The no-argument Handler needs a Looper on the constructing thread.
        this.localHandler = new Handler();
    }

    protected abstract void onFailure();

    protected void postTask(Runnable task) {
        localHandler.post(new ForwardingRunnable(this, task));
    }

    volatile boolean cancelled = false;

    public void deliverFailure() {
        postTask(new FailureDelivery(this));
    }
}
