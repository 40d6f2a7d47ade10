package com.Vallalia.localman.database;

import android.os.Handler;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.protobean.ImBuddyEntity;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;

import java.util.List;

/**
 * The recent contacts of the chat store, answering on the handler given (none: no answers).
 */
public class RecentContactDispatcher {

    final Handler handler;

    public RecentContactDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * Fire-and-forget: the job's return value is dropped and no callback is given, so nothing is
     * posted back to the handler.
     */
    private void run(final Runnable job) {
        LocalmanManager.submit(handler, () -> {
            job.run();
            return null;
        }, null);
    }

    private LocalmanStore store() {
        return LocalmanManager.getInstance().getStore();
    }

    /** Makes the message the peer's last one; an incoming one also counts as unread. */
    public void incrementUnread(final IMMessage msg) {
        // Only status 0 adds 1 to the unread count. Any other status just moves the last message,
        // like updateLastMessage below.
        run(() -> store().updateLastMessage(msg, msg.getStatus() == 0 ? 1 : 0));
    }

    public void updateLastMessage(final IMMessage msg) {
        run(() -> store().updateLastMessage(msg, 0));
    }

    public void updateContactInfo(final LocalmanQueryQunarInfoResult info, ResultCallback callback) {
        LocalmanManager.submit(handler, () -> {
            // info is read when the job runs, so a null userCenterInfoDate fails on the worker,
            // not in the caller. The long uid becomes the store's string key.
            store().updateContact(String.valueOf(info.userCenterInfoDate.uid), info.userCenterInfoDate.nickname, info.userCenterInfoDate.imageurl);
            return null;
        }, callback);
    }

    public void addContact(String userId) {
        // The row is still made; the empty callback just drops the notice.
        addContact(userId, result -> { });
    }

    /** Makes sure the contact has a row, then calls back. */
    public void addContact(String userId, ResultCallback callback) {
        LocalmanManager.execute(new LoadTask(this, userId, callback));
    }

    public void clearUnread(final String userId) {
        run(() -> store().clearUnread(userId));
    }

    /** The callback gets the unread messages of all contacts as an Integer. */
    public void unreadCount(ResultCallback callback) {
        LocalmanManager.submit(handler, () -> store().unreadCount(), callback);
    }

    public void saveBuddies(final List<ImBuddyEntity> buddies) {
        run(() -> store().saveBuddies(buddies));
    }

    public void deleteBuddy(final String userId, ResultCallback callback) {
        LocalmanManager.submit(handler, () -> {
            store().deleteContact(userId);
            return null;
        }, callback);
    }

    /** The callback gets the contacts as a Cursor, the latest conversation first. */
    public void queryBuddies(ResultCallback callback) {
        LocalmanManager.submit(handler, () -> store().queryContacts(), callback);
    }
}
