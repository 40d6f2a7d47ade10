/*
 * Drives the conversation list against the server and a live XMPP peer. A message from the peer
 * updates the tab title count, the last message, the unread badge and the time, and a click opens
 * that chat. A confirmed long press deletes the contact here and on the server, and releasing a
 * long press opens no chat. Rebinding a recycled row with no portrait clears the previous avatar.
 * Each logged-in user is expected to have a single buddy, so the first list child is the row under
 * test.
 */
package com.Vallalia.localman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.adapter.LocalmanRosterAdapter;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.protobean.GetBuddiesRequest;
import com.Vallalia.localman.protobean.GetBuddiesResponse;
import com.Vallalia.localman.protobean.ImBuddyEntity;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The conversation list against the stand-in server and prosody. */
@RunWith(AppTestRunner.class)
public class LocalmanRosterActivityTest extends LocalmanTestSupport {

    /**
     * Reads a view from the first visible row, which is the only one in these tests.
     */
    private static TextView row(ListView list, int id) {
        return (TextView) list.getChildAt(0).findViewById(id);
    }

    @Test
    public void buddiesWithProfilesAndUnreadMessagesOpenTheirChat() throws Exception {
        loggedInAs(LI, LI_TOKEN);
        peer(LIN, LIN_TOKEN);
        LocalmanRosterActivity roster = Robolectric.setupActivity(LocalmanRosterActivity.class);
        ListView list = (ListView) roster.findViewById(android.R.id.list);
        // LI's buddy list from the server holds only LIN, shown by the name "曼谷小林".
        waitFor(() -> list.getChildCount() == 1 && "曼谷小林".equals(row(list, android.R.id.text1).getText().toString()));

        // The peer, logged in as LIN, writes to LI. The tab title must gain the unread count
        // "(1)", and the row must show the text, a badge of 1 and a time.
        send(LI, 1, "明天见");
        waitFor(() -> "会话(1)".equals(roster.tabTitle.getText().toString()));
        waitFor(() -> "明天见".equals(row(list, ViewIdRes.textview_last_msg).getText().toString()));
        assertEquals("1", row(list, ViewIdRes.textView_new_msg).getText().toString());
        assertTrue(row(list, ViewIdRes.textview_time).getText().length() > 0);

        shadowOf(list).performItemClick(0);
        Intent chat = shadowOf(roster).getNextStartedActivity();
        assertEquals(LocalmanChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(LIN, chat.getStringExtra("conversation_user_id"));
        assertEquals("曼谷小林", chat.getStringExtra("conversation_name"));
        // The portrait URL must be passed as an extra, though it may be empty.
        assertNotNull(chat.getStringExtra("conversation_portrait_url"));
    }

    @Test
    public void longPressDeletesTheContactHereAndOnTheServer() throws Exception {
        // TANAKA's only buddy is ZHANG, as the server check at the end confirms.
        loggedInAs(TANAKA, TANAKA_TOKEN);
        LocalmanRosterActivity roster = Robolectric.setupActivity(LocalmanRosterActivity.class);
        ListView list = (ListView) roster.findViewById(android.R.id.list);
        waitFor(() -> list.getChildCount() == 1);

        // The long click opens a confirmation dialog, and its positive button deletes the contact.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 0);

        // Queries the server directly from version 0. An empty addBuddies and ZHANG in
        // removeBuddies show the server recorded the deletion.
        GetBuddiesResponse[] server = new GetBuddiesResponse[1];
        LocalmanApi.getInstance().getBuddies(new GetBuddiesRequest.Builder().fromId(Long.valueOf(TANAKA)).version(0L)
                .limits(20).hashToken("").build(), new ApiCallback<GetBuddiesResponse>() {
                    @Override
                    public void onComplete(AbstractHttpRequest<GetBuddiesResponse> request, GetBuddiesResponse response) {
                        server[0] = response;
                    }

                    @Override
                    public void onFailure(AbstractHttpRequest<GetBuddiesResponse> request, BaseException e) {
                    }
                });
        waitFor(() -> server[0] != null);
        assertTrue(server[0].addBuddies.isEmpty());
        assertEquals(Long.valueOf(ZHANG), ((ImBuddyEntity) server[0].removeBuddies.get(0)).userId);
    }

    @Test
    public void releasingALongPressOpensNoChat() throws Exception {
        loggedInAs(LI, LI_TOKEN);
        LocalmanRosterActivity roster = Robolectric.setupActivity(LocalmanRosterActivity.class);
        ListView list = (ListView) roster.findViewById(android.R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        // Touches the centre of the only row.
        float x = list.getChildAt(0).getWidth() / 2f, y = list.getChildAt(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles past the long-press timeout plus a 500 ms margin, so the long press fires before
        // the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press dialog must be showing, and the release must not have started a chat.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(roster).getNextStartedActivity());
    }

    @Test
    public void aRecycledRowWithoutAvatarDropsTheLastOne() throws Exception {
        // Row 0 has an avatar URL and row 1 has a null portrait.
        MatrixCursor rows = new MatrixCursor(new String[]{"user_id", "name", "portrait", "last_msg", "unread", "time", "_id"});
        rows.addRow(new Object[]{LIN, "曼谷小林", "http://api.service.example/img/head-" + LIN + ".png", "", 0, 0L, 1});
        rows.addRow(new Object[]{TANAKA, "田中导游", null, "", 0, 0L, 2});
        LocalmanRosterAdapter adapter = new LocalmanRosterAdapter(RuntimeEnvironment.getApplication(), rows, 0);
        View row = adapter.getView(0, null, null);
        ImageView avatar = (ImageView) row.findViewById(android.R.id.icon);
        Drawable placeholder = avatar.getDrawable();
        waitFor(() -> avatar.getDrawable() != placeholder);
        // Rebinding the recycled view to the row without a portrait must restore the placeholder
        // instead of keeping LIN's avatar.
        adapter.getView(1, row, null);
        assertSame(placeholder, avatar.getDrawable());
    }
}
