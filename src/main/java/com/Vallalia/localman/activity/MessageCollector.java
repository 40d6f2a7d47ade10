/*
 * Duplicate-check callback used by MessageListCallback. When told a message is not yet stored, it
 * appends that message to the caller's list, which is saved later; duplicates are skipped.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.database.ResultCallback;

import java.util.List;

/**
 * Save callback that collects new (non-duplicate) messages into a list.
 */
class MessageCollector implements ResultCallback {

    final MessageListCallback callback;
    /**
     * The same list instance the caller holds, so additions made here are visible to it.
     */
    final List list;
    final IMMessage message;

    MessageCollector(MessageListCallback callback, List list, IMMessage message) {
        this.callback = callback;
        this.list = list;
        this.message = message;
    }

    @Override
    public void onResult(Object result) {
        // A null result would throw on unboxing, so the duplicate check must always answer with a
        // Boolean.
        Boolean isDuplicated = (Boolean) result;
        if (!isDuplicated) {
            list.add(message);
        }
    }
}
