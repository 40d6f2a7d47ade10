/*
 * Runs on the owner's local handler and reposts the wrapped runnable to the owner's targetHandler.
 */
package com.Vallalia.localman.net2;

class ForwardingRunnable implements Runnable {

    final CallbackTask owner;

    final Runnable delegate;

    ForwardingRunnable(CallbackTask owner, Runnable delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // With a null targetHandler the delegate is dropped and never runs.
        if (owner.targetHandler != null) {
            owner.targetHandler.post(delegate);
        }
    }
}
