/*
 * Runs on the dispatcher's handler after LoadTask and answers its callback with null, not with
 * loaded data.
 */
package com.Vallalia.localman.database;

class LoadTaskCallback implements Runnable {

    final LoadTask task;

    LoadTaskCallback(LoadTask loadTask) {
        this.task = loadTask;
    }

    @Override
    public void run() {
        this.task.callback.onResult(null);
    }
}
