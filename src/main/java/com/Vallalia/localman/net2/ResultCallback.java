/*
 * Callback that delivers a result by posting onResult through the same two-handler hop that
 * CallbackTask uses for failures.
 */
package com.Vallalia.localman.net2;

import android.os.Handler;

public abstract class ResultCallback<T> extends CallbackTask {
    public ResultCallback(Handler handler) {
        super(handler);
    }

    protected abstract void onResult(T result);

    public void deliverResult(T result) {
        postTask(new ResultDelivery(this, result));
    }
}
