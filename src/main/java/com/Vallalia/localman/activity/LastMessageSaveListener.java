/*
 * Second step of the last-message fetch. It takes the duplicate check's answer and, only when the
 * message was not already stored, saves it, records it as the buddy's last message, and refreshes
 * the roster list.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.database.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the last message and refreshes the roster when the message is not a duplicate.
 */
class LastMessageSaveListener implements ResultCallback {

    final LastMessageListCallback callback;
    final IMMessage message;

    LastMessageSaveListener(LastMessageListCallback callback, IMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a Boolean; a null result throws NullPointerException on unboxing at
        // the check below.
        Boolean isDuplicated = (Boolean) result;
        if (!isDuplicated) {
            List<IMMessage> list = new ArrayList<IMMessage>();
            list.add(message);
            callback.activity.messageService.saveMessages(list);
            callback.activity.buddyService.updateLastMessage(message);
            callback.activity.syncBuddyList();
        }
    }
}
