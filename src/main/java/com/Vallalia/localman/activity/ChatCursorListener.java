/*
 * Receives the chat's message cursor and hands it to the activity for display. It then builds an
 * IMMessage from the cursor's last row and gives it to the contact dispatcher as the
 * conversation's last message.
 */
package com.Vallalia.localman.activity;

import android.database.Cursor;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.database.ResultCallback;

import java.util.Date;

/**
 * Callback when database cursor is updated in chat screen.
 * Displays messages and stores the last message of the conversation.
 */
class ChatCursorListener implements ResultCallback {

    final LocalmanChatActivity activity;

    ChatCursorListener(LocalmanChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Cursor cursor = (Cursor) result;
        // A null cursor stops everything: nothing is displayed and no last message is updated.
        if (cursor == null) {
            return;
        }
        activity.onCursorLoaded(cursor);
        // moveToLast is false for an empty cursor, so an empty conversation updates no last
        // message.
        if (cursor.moveToLast()) {
            IMMessage msg = new IMMessage();
            msg.setPeer(activity.userId);
            // When column 7 holds 3, the body is a fixed label instead of column 3's text.
            if (cursor.getInt(7) == 3) {
                msg.setBody("图片");
            } else {
                msg.setBody(cursor.getString(3));
            }
            msg.setMessageId(cursor.getString(0));
            msg.setTimestamp(new Date(cursor.getLong(5)));
            activity.contactDispatcher.updateLastMessage(msg);
        }
    }
}
