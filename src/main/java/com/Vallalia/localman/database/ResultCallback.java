package com.Vallalia.localman.database;

/**
 * Receives the result of a chat store operation on the handler of the dispatcher that ran it.
 */
public interface ResultCallback {
    /**
     * result is whatever the job returned; it is null for jobs that return nothing, such as update
     * or delete.
     */
    void onResult(Object result);
}
