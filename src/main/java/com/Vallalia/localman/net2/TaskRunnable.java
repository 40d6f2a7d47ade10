package com.Vallalia.localman.net2;

class TaskRunnable implements Runnable {

    final CallbackTask task;

    TaskRunnable(CallbackTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.performTask();
    }
}
