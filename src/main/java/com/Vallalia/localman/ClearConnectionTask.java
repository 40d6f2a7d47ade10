/*
 * Runnable that drops the IM service's client reference; IMLogic.release posts it to the IM
 * thread.
 */
package com.Vallalia.localman;

class ClearConnectionTask implements Runnable {
    final IMLogic service;

    ClearConnectionTask(IMLogic service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.client = null;
    }
}
