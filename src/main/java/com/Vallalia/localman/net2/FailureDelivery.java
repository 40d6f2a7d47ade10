/*
 * Runnable that invokes onFailure of the given task on whichever thread runs it.
 */
package com.Vallalia.localman.net2;

class FailureDelivery implements Runnable {

    final CallbackTask task;

    FailureDelivery(CallbackTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onFailure();
    }
}
