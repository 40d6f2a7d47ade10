/*
 * Checks the chat store through MessageDispatcher and RecentContactDispatcher. It covers dropping
 * a repeated message, saving an own message before it is marked sent, counting unread messages
 * from others, and keeping the newest message as a contact's last. Every query result arrives
 * through a callback that sets result, which await then returns once the store has caught up.
 */
package com.Vallalia.localman.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.IMMessage;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The chat store's rules, through the dispatchers the screens and the XMPP callback use. */
@RunWith(AppTestRunner.class)
public class ChatStoreTest {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both dispatchers post their results through the same main-looper handler, which await later
     * idles.
     */
    private final MessageDispatcher messages = new MessageDispatcher(handler);
    private final RecentContactDispatcher contacts = new RecentContactDispatcher(handler);
    private Object result;

    @Before
    public void openStore() {
        // Each test opens a freshly named store, so rows never carry over between tests.
        LocalmanManager.init("store-" + UUID.randomUUID());
    }

    /** Waits for the store thread, then delivers its answers on the main looper. */
    private Object await() throws InterruptedException {
        // The latch job is queued behind the work already submitted, so once it counts down the
        // earlier queries have run. Idling then runs the callbacks they posted.
        CountDownLatch done = new CountDownLatch(1);
        LocalmanManager.execute(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static IMMessage message(String peer, int status, int contentType, String body, long time) {
        IMMessage msg = new IMMessage();
        msg.setPeer(peer);
        msg.setStatus(status);
        msg.setContentType(contentType);
        msg.setBody(body);
        msg.setMessageId(UUID.randomUUID().toString().replace("-", ""));
        msg.setTimestamp(new Date(time));
        return msg;
    }

    /**
     * Reads up to 10 stored messages for the peer.
     */
    private Cursor chat(String peer) throws InterruptedException {
        messages.queryMessages(peer, 10, r -> result = r);
        return (Cursor) await();
    }

    /**
     * Moves to the first row, which is the only contact in these tests.
     */
    private Cursor contact() throws InterruptedException {
        contacts.queryBuddies(r -> result = r);
        Cursor cursor = (Cursor) await();
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void repeatedIncomingMessageIsDropped() throws Exception {
        // The same IMMessage, with the same message id, is inserted twice, and only one row must
        // remain.
        IMMessage msg = message("42", 0, 1, "hello", 1000);
        MessageDispatcher.insertMessage(msg);
        MessageDispatcher.insertMessage(msg);
        Cursor cursor = chat("42");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(msg.getMessageId(), cursor.getString(0));
        assertEquals("hello", cursor.getString(3));
        assertEquals(0, cursor.getInt(4));
    }

    @Test
    public void ownMessageIsSavedBeforeAndMarkedAfterSending() throws Exception {
        // An own message (status 1) is stored before sending. The callback reports true, and the
        // sent column 6 reads 0 until markSent sets it to 1.
        IMMessage msg = message("42", 1, 1, "mine", 2000);
        messages.insertMessageWithCallback(msg, r -> result = r);
        assertEquals(true, await());
        Cursor cursor = chat("42");
        cursor.moveToFirst();
        assertEquals(0, cursor.getInt(6));
        MessageDispatcher.markSent(msg, true);
        cursor = chat("42");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(6));
        assertEquals(1, cursor.getInt(4));
    }

    @Test
    public void incomingMessagesCountAsUnreadUntilCleared() throws Exception {
        // Two incoming messages and one own message: only the two with status 0 are counted, so
        // the unread count is 2.
        contacts.incrementUnread(message("7", 0, 1, "a", 1000));
        contacts.incrementUnread(message("7", 0, 1, "b", 2000));
        contacts.incrementUnread(message("7", 1, 1, "own", 3000));
        contacts.unreadCount(r -> result = r);
        assertEquals(2, await());
        assertEquals(2, contact().getInt(4));
        contacts.clearUnread("7");
        contacts.unreadCount(r -> result = r);
        assertEquals(0, await());
    }

    @Test
    public void newestMessageStaysTheContactsLast() throws Exception {
        // An image message at 5000 ms arrives before a text message at 4000 ms. The contact keeps
        // the newer one, shown as "图片" with time 5000.
        contacts.updateLastMessage(message("9", 0, 3, "{\"httpUrl\":\"http://im.example/a.jpg\"}", 5000));
        contacts.updateLastMessage(message("9", 0, 1, "older", 4000));
        Cursor cursor = contact();
        assertEquals("9", cursor.getString(0));
        assertEquals("图片", cursor.getString(3));
        assertEquals(5000, cursor.getLong(5));
    }
}
