/*
 * Loads one contact's data from the LocalmanManager store on whatever thread runs it, then posts
 * LoadTaskCallback to the dispatcher's handler so the ResultCallback is answered there.
 */
package com.Vallalia.localman.database;

/**
 * Works on a background thread, then reports back on the dispatcher's handler.
 */
class LoadTask implements Runnable {

    final RecentContactDispatcher dispatcher;

    final String contactId;

    final ResultCallback callback;

    LoadTask(RecentContactDispatcher dispatcher, String contactId, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.contactId = contactId;
        this.callback = callback;
    }

    @Override
    public void run() {
        LocalmanManager.getInstance().getStore().load(this.contactId);
        this.dispatcher.handler.post(new LoadTaskCallback(this));
    }
}
