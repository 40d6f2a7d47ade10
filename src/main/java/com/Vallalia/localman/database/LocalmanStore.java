package com.Vallalia.localman.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.protobean.ImBuddyEntity;

import java.util.List;

/**
 * The chat store of one user: the messages of every conversation, and the recent contacts with
 * their profile, last message and unread count. Used from the store thread only.
 */
public class LocalmanStore extends SQLiteOpenHelper {

    /** Column order read by LocalmanChatAdapter and ChatCursorListener. */
    private static final String MESSAGE_COLUMNS = "msg_id, peer, type, body, status, time, sent, content_type, thumb_url, http_url, _id";

    /** Column order read by LocalmanRosterAdapter and the conversation listeners. */
    private static final String CONTACT_COLUMNS = "user_id, name, portrait, last_msg, unread, time, _id";

    LocalmanStore(Context context, String userId) {
        // One database file per user; for example, user 42 gets localman_42.db at version 1.
        super(context, "localman_" + userId + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // msg_id is UNIQUE, so a repeated message is ignored on insert.
        db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id TEXT UNIQUE, peer TEXT,"
                + " type INTEGER, body TEXT, status INTEGER, time INTEGER, sent INTEGER, content_type INTEGER,"
                + " thumb_url TEXT, http_url TEXT)");
        // user_id is UNIQUE. time and unread default to 0, so new contacts sort last and count up
        // from zero.
        db.execSQL("CREATE TABLE contact (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT UNIQUE, name TEXT,"
                + " portrait TEXT, last_msg TEXT, unread INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes sure the contact has a row. */
    public void load(String contactId) {
        ContentValues values = new ContentValues();
        values.put("user_id", contactId);
        // CONFLICT_IGNORE leaves an existing row and all its fields untouched.
        getWritableDatabase().insertWithOnConflict("contact", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Stores a message unless one with its id is stored already; true when it was new. */
    boolean insertMessage(IMMessage msg, int sent) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.getMessageId());
        values.put("peer", msg.getPeer());
        values.put("type", msg.getPlatformType());
        values.put("body", msg.getBody());
        values.put("status", msg.getStatus());
        values.put("time", msg.getTimestamp().getTime());
        values.put("sent", sent);
        values.put("content_type", msg.getContentType());
        values.put("thumb_url", msg.getThumbUrl());
        values.put("http_url", msg.getHttpUrl());
        // insertWithOnConflict returns -1 when the id already existed and the row was ignored.
        return getWritableDatabase().insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    void saveMessages(List<IMMessage> messages) {
        for (IMMessage msg : messages) {
            // Messages from history are stored as sent; duplicates are skipped.
            insertMessage(msg, 1);
        }
    }

    /** Records the send result of an own message, storing it first if needed. */
    void markSent(IMMessage msg, boolean success) {
        ContentValues values = new ContentValues();
        values.put("sent", success ? 1 : 0);
        // Zero rows updated means the message was never stored, so it is inserted with the send
        // result.
        if (getWritableDatabase().update("message", values, "msg_id = ?", new String[]{msg.getMessageId()}) == 0) {
            insertMessage(msg, success ? 1 : 0);
        }
    }

    boolean hasMessage(String msgId) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "message", "msg_id = ?", new String[]{msgId}) > 0;
    }

    int countMessages(String peer) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "message", "peer = ?", new String[]{peer});
    }

    /** The newest count messages with the peer, oldest first. */
    Cursor queryMessages(String peer, int count) {
        // The inner query takes the newest count rows, and the outer one puts them oldest first;
        // _id breaks ties in time. For example, with 30 stored and a count of 20, rows 11 to 30
        // come back in order.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM (SELECT " + MESSAGE_COLUMNS
                + " FROM message WHERE peer = ? ORDER BY time DESC, _id DESC LIMIT ?) ORDER BY time, _id",
                new String[]{peer, String.valueOf(count)});
        // getCount runs the query here on the store thread, so the cursor is filled before it
        // reaches the handler.
        cursor.getCount();
        return cursor;
    }

    /**
     * Makes the message the contact's last one unless a newer one is kept, and adds unread to the
     * contact's unread count.
     */
    void updateLastMessage(IMMessage msg, int unread) {
        load(msg.getPeer());
        long time = msg.getTimestamp().getTime();
        // Content type 3 is shown as the text 图片 instead of the body.
        String text = msg.getContentType() == 3 ? "图片" : msg.getBody();
        // time <= ? keeps a newer last message when an older one arrives late; an equal time
        // replaces it.
        getWritableDatabase().execSQL("UPDATE contact SET last_msg = ?, time = ? WHERE user_id = ? AND time <= ?",
                new Object[]{text, time, msg.getPeer(), time});
        // The unread count is added even when the message is older than the last one kept.
        getWritableDatabase().execSQL("UPDATE contact SET unread = unread + ? WHERE user_id = ?",
                new Object[]{unread, msg.getPeer()});
    }

    void clearUnread(String userId) {
        getWritableDatabase().execSQL("UPDATE contact SET unread = 0 WHERE user_id = ?", new Object[]{userId});
    }

    int unreadCount() {
        // IFNULL turns the NULL sum of an empty table into 0.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT IFNULL(SUM(unread), 0) FROM contact", null);
    }

    void updateContact(String userId, String name, String portrait) {
        // load runs first, so a contact without a row gets one before the update.
        load(userId);
        getWritableDatabase().execSQL("UPDATE contact SET name = ?, portrait = ? WHERE user_id = ?",
                new Object[]{name, portrait, userId});
    }

    void saveBuddies(List<ImBuddyEntity> buddies) {
        for (ImBuddyEntity buddy : buddies) {
            // Only a row is made for each buddy; existing rows keep their name, message and count.
            load(String.valueOf(buddy.userId));
        }
    }

    void deleteContact(String userId) {
        getWritableDatabase().delete("contact", "user_id = ?", new String[]{userId});
    }

    /** The recent contacts, the latest conversation first. */
    Cursor queryContacts() {
        // Newest conversation first. _id orders contacts with equal time, such as new ones still
        // at 0.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + CONTACT_COLUMNS + " FROM contact ORDER BY time DESC, _id DESC", null);
        cursor.getCount();
        return cursor;
    }
}
