package com.Vallalia.localman.database;

import android.os.Handler;

import com.Vallalia.localman.IMMessage;

import java.util.List;

/**
 * The messages of the chat store, answering on the handler given.
 */
public class MessageDispatcher {

    final Handler handler;

    public MessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    /** Stores an incoming message; a repeated message id is dropped. */
    public static void insertMessage(final IMMessage msg) {
        // There is no handler or callback, so the new-or-duplicate result is dropped.
        LocalmanManager.submit(null, () -> LocalmanManager.getInstance().getStore().insertMessage(msg, 1), null);
    }

    /** Marks an own message as sent, or as failed to send. */
    public static void markSent(final IMMessage msg, final boolean success) {
        LocalmanManager.submit(null, () -> {
            // Returns null because submit takes a Callable.
            LocalmanManager.getInstance().getStore().markSent(msg, success);
            return null;
        }, null);
    }

    /** Stores an own message before it is sent; the callback gets true when it was new. */
    public void insertMessageWithCallback(final IMMessage msg, ResultCallback callback) {
        // Stored with sent 0; markSent records the send result later.
        LocalmanManager.submit(handler, () -> LocalmanManager.getInstance().getStore().insertMessage(msg, 0), callback);
    }

    public void saveMessages(final List<IMMessage> messages) {
        // Runs in the background with no callback, so callers cannot tell when it has finished.
        LocalmanManager.submit(handler, () -> {
            LocalmanManager.getInstance().getStore().saveMessages(messages);
            return null;
        }, null);
    }

    /** The callback gets the newest count messages with the peer as a Cursor, oldest first. */
    public void queryMessages(final String peer, final int count, ResultCallback callback) {
        // The Cursor reaches the callback open on the handler, and nothing here closes it.
        LocalmanManager.submit(handler, () -> LocalmanManager.getInstance().getStore().queryMessages(peer, count), callback);
    }

    /** The callback gets the number of messages stored with the peer. */
    public void queryMessageCount(final String peer, ResultCallback callback) {
        LocalmanManager.submit(handler, () -> LocalmanManager.getInstance().getStore().countMessages(peer), callback);
    }

    /** Gives the peer a conversation in the contact list. */
    public void initConversation(final String peer) {
        LocalmanManager.submit(handler, () -> {
            LocalmanManager.getInstance().getStore().load(peer);
            return null;
        }, null);
    }

    /** The callback gets true when a message with this id is stored already. */
    public void checkDuplicate(String peer, final String msgId, ResultCallback callback) {
        // The lookup is by message id alone, across every conversation.
        LocalmanManager.submit(handler, () -> LocalmanManager.getInstance().getStore().hasMessage(msgId), callback);
    }
}
