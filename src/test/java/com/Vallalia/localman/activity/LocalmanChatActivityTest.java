/*
 * Drives the chat screen under Robolectric against a live XMPP peer connection and the app's
 * message store. The tests cover text sent to and received from the peer, the archive loaded by a
 * pull-down gesture, an image picked from the gallery being uploaded, sent, shown and opened, row
 * recycling in the adapter, a failed upload, and a profile with no nickname. Most tests log the
 * app in through loggedInAs, connect the peer with peer(), and then spin the main looper with
 * waitFor until the asynchronous IM and store work shows up in the adapter's cursor.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.adapter.LocalmanChatAdapter;
import com.Vallalia.localman.notify.UrlConfig;
import com.Vallalia.localman.response.LocalmanQueryQunarInfoResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chat screen with a second user on XMPP (prosody) and the stand-in server. */
@RunWith(AppTestRunner.class)
public class LocalmanChatActivityTest extends LocalmanTestSupport {

    /**
     * Builds the launch intent with the three extras the chat screen reads: the peer id, a fixed
     * display name and an empty portrait URL.
     */
    private static Intent chatWith(String peerId) {
        return new Intent(RuntimeEnvironment.getApplication(), LocalmanChatActivity.class)
                .putExtra("conversation_user_id", peerId).putExtra("conversation_name", "peer").putExtra("conversation_portrait_url", "");
    }

    /** Created only: the IM connection starts on resume. */
    private static LocalmanChatActivity created(String peerId) {
        return Robolectric.buildActivity(LocalmanChatActivity.class, chatWith(peerId)).create().get();
    }

    /**
     * setup() runs create, start and resume. The helper then spins the looper until the activity
     * has built its adapter, so callers can read rows straight away.
     */
    private LocalmanChatActivity open(String peerId) throws Exception {
        ActivityController<LocalmanChatActivity> controller = Robolectric.buildActivity(LocalmanChatActivity.class, chatWith(peerId)).setup();
        LocalmanChatActivity chat = controller.get();
        waitFor(() -> chat.adapter != null);
        return chat;
    }

    /**
     * The one-element array lets the lambda hand the polled packet out of waitFor. It returns the
     * first chat message the collector has caught.
     */
    private static Message received(PacketCollector inbox) throws Exception {
        Message[] msg = new Message[1];
        waitFor(() -> (msg[0] = (Message) inbox.pollResult()) != null);
        return msg[0];
    }

    /**
     * Returns the given column of the adapter cursor's last row, or null when the cursor is empty.
     * As the tests read them, column 0 is the message id, 3 the body, 4 the status, 6 the sent
     * flag and 8 the thumbnail URL.
     */
    private static String lastRow(LocalmanChatActivity chat, int column) {
        return chat.adapter.getCursor().moveToLast() ? chat.adapter.getCursor().getString(column) : null;
    }

    @Test
    public void textGoesToThePeerAndTheAnswerIsShown() throws Exception {
        loggedInAs(ZHANG, ZHANG_TOKEN);
        peer(TANAKA, TANAKA_TOKEN);
        PacketCollector inbox = inbox();
        LocalmanChatActivity chat = open(TANAKA);
        // Clicking before both hold could try to send before the XMPP session exists.
        waitFor(() -> chat.sendButton.isEnabled() && chat.imConnected);

        chat.inputEdit.setText("你好，田中");
        // Typing text into the input is what makes the send button visible.
        assertEquals(View.VISIBLE, chat.sendButton.getVisibility());
        chat.sendButton.performClick();
        Message msg = received(inbox);
        assertEquals("你好，田中", msg.getBody());
        // msgType 1 marks a plain text message, the same value send() uses for the peer's
        // messages.
        assertEquals(1, msg.getProperty("msgType"));
        waitFor(() -> "你好，田中".equals(lastRow(chat, 3)));
        // The store marks it as sent once Smack has sent it.
        android.database.Cursor[] stored = new android.database.Cursor[1];
        // Each pass issues a fresh query, because a cursor taken before the flag flips would keep
        // reading 0 in column 6.
        waitFor(() -> {
            chat.messageDispatcher.queryMessages(TANAKA, 10, r -> stored[0] = (android.database.Cursor) r);
            return stored[0] != null && stored[0].moveToLast() && stored[0].getInt(6) == 1;
        });

        // The peer, logged in as TANAKA, replies to ZHANG. Status "0" in column 4 marks a received
        // message, while the app's own messages carry 1.
        String id = send(ZHANG, 1, "欢迎来东京");
        waitFor(() -> id.equals(lastRow(chat, 0)));
        assertEquals("欢迎来东京", lastRow(chat, 3));
        assertEquals("0", lastRow(chat, 4));
    }

    @Test
    public void pullingDownLoadsOlderMessagesFromTheArchive() throws Exception {
        // The peer logs in as ZHANG and writes to LIN, so the message exists only in the server
        // archive. The peer then disconnects before the app logs in as ZHANG.
        peer(ZHANG, ZHANG_TOKEN);
        String id = send(LIN, 1, "存档的消息");
        peer.disconnect();
        loggedInAs(ZHANG, ZHANG_TOKEN);
        LocalmanChatActivity chat = open(LIN);
        View list = chat.listView;
        long t = SystemClock.uptimeMillis();
        // Simulates a drag that starts at y=100, moves to 200 and then 500, and is released at
        // 500. This 400-pixel pull down on the pull layout is expected to fetch older messages.
        chat.pullLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        chat.pullLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        chat.pullLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 500, 0));
        chat.pullLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 500, 0));
        waitFor(() -> chat.adapter.getCount() > 0 && id.equals(lastRow(chat, 0)));
        assertEquals("存档的消息", lastRow(chat, 3));
        // Status "1" because the archived message was sent by ZHANG, the logged-in user, so it is
        // shown as the user's own.
        assertEquals("1", lastRow(chat, 4));
        assertTrue(list.isShown());
    }

    @Test
    public void galleryImageIsUploadedSentShownAndOpened() throws Exception {
        loggedInAs(ZHANG, ZHANG_TOKEN);
        peer(TANAKA, TANAKA_TOKEN);
        PacketCollector inbox = inbox();
        LocalmanChatActivity chat = open(TANAKA);
        waitFor(() -> chat.imConnected);
        // A 40x30 solid-colour PNG in the cache folder stands for the picture chosen in the
        // gallery.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The attachment menu is the GridView with id android.R.id.tabs. Clicking item 0 must
        // start an ACTION_GET_CONTENT activity for a result.
        GridView menu = (GridView) chat.findViewById(android.R.id.tabs);
        menu.getOnItemClickListener().onItemClick(menu, null, 0, 0);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands back RESULT_OK with the file URI, as a gallery app would, which starts the upload
        // and send.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Message msg = received(inbox);
        // msgType 3 marks an image. The body is JSON whose size has the form "{width,height}", for
        // example "{40,30}", along with thumbUrl and httpUrl.
        assertEquals(3, msg.getProperty("msgType"));
        JSONObject media = JSON.parseObject(msg.getBody());
        assertTrue(media.getString("size").matches("\\{\\d+,\\d+\\}"));
        // Column 8 of the shown row must hold the same thumbnail URL that was sent to the peer.
        waitFor(() -> media.getString("thumbUrl").equals(lastRow(chat, 8)));

        // The newest row is the last child of the list. Own messages put their picture in the
        // right-hand image view.
        View image = chat.listView.getChildAt(chat.listView.getChildCount() - 1).findViewById(ViewIdRes.imageview_right);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        Intent browser = shadowOf(chat).getNextStartedActivity();
        assertEquals(media.getString("httpUrl"), browser.getStringExtra("image_url"));
        // Starting the image browser with that intent checks that it accepts the extras it was
        // given.
        Robolectric.buildActivity(ImageBrowersingActivity.class, browser).setup();
    }

    @Test
    public void aRecycledRowShowsItsOwnImage() throws Exception {
        // Two image rows (content_type 3) from LIN with different thumbnail URLs, one http and one
        // https.
        MatrixCursor rows = new MatrixCursor(new String[]{"msg_id", "peer", "type", "body", "status", "time", "sent", "content_type", "thumb_url", "http_url", "_id"});
        rows.addRow(new Object[]{"a", LIN, 5, "", 0, 1L, 1, 3, "http://api.service.example/img/a.png", "", 1});
        rows.addRow(new Object[]{"b", LIN, 5, "", 0, 2L, 1, 3, "https://api.service.example/img/b.png", "", 2});
        LocalmanChatAdapter adapter = new LocalmanChatAdapter(RuntimeEnvironment.getApplication(), rows, 0);
        // Binding row 0 with no convertView inflates a new row. The wait ends once the loaded
        // image replaces the placeholder.
        View row = adapter.getView(0, null, null);
        ImageView image = (ImageView) row.findViewById(ViewIdRes.imageview_left);
        Drawable placeholder = image.getDrawable();
        waitFor(() -> image.getDrawable() != placeholder);
        // Rebinding the same view for row 1 must put the placeholder back, so row a's picture
        // never shows on row b.
        adapter.getView(1, row, null);
        assertSame(placeholder, image.getDrawable());
    }

    @Test
    public void aFailedUploadSendsNothing() throws Exception {
        loggedInAs(ZHANG, ZHANG_TOKEN);
        // The activity is only created, so no IM connection is opened.
        LocalmanChatActivity chat = created(TANAKA);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload URL is static, so it is restored in finally and later tests do not inherit
        // it. Port 1 makes the upload fail, and uploadFile must then return null.
        String uploadUrl = UrlConfig.uploadUrl;
        UrlConfig.uploadUrl = "http://im.example:1/im/uploadFileByJson.htm";
        try {
            ImageUploadTask task = new ImageUploadTask(chat);
            assertNull(task.uploadFile(picked));
        } finally {
            UrlConfig.uploadUrl = uploadUrl;
        }
    }

    @Test
    public void aProfileWithoutNicknameKeepsTheChatOpen() throws Exception {
        loggedInAs(ZHANG, ZHANG_TOKEN);
        LocalmanChatActivity chat = created(TANAKA);
        // The profile carries the peer's uid but no nickname, and handling it must not finish the
        // activity.
        LocalmanQueryQunarInfoResult info = new LocalmanQueryQunarInfoResult();
        info.userCenterInfoDate = new LocalmanQueryQunarInfoResult.UserCenterInfo();
        info.userCenterInfoDate.uid = Long.parseLong(TANAKA);
        chat.onUserInfoLoaded(info);
        assertFalse(chat.isFinishing());
    }
}
