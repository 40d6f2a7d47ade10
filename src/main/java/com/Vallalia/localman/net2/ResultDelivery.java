/*
 * Runnable that hands its stored result to the callback's onResult when run; the raw types leave
 * the result unchecked.
 */
package com.Vallalia.localman.net2;

class ResultDelivery implements Runnable {

    final ResultCallback callback;
    final Object result;

    ResultDelivery(ResultCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
