/*
 * Builds MainActivity so that its startup sync fills the system message table. It treats a
 * recorded sys_msg data version as the sign that the sync has finished, then opens the message
 * list and checks its rows. Clicking the message that has a link should start ADActivity with that
 * link, mark the message read and leave one unread message in the database.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.db.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 7: system messages from the table the startup sync fills. */
@RunWith(AppTestRunner.class)
public class SystemMessageTest {

    @Test
    public void listsTheSyncedMessagesAndOpensALink() throws Exception {
        TravelTests.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseManager db = DatabaseManager.getInstance(main);
        TravelTests.waitFor("the message sync", () -> db.getDataVersion("sys_msg") != null);

        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // Two messages are expected. Row 1 is unread and has a link, so both msg_read and the
        // arrow are visible; row 0 has no arrow.
        assertEquals(2, messages.messageAdapter.getCount());
        View row = messages.messageAdapter.getView(1, null, null);
        assertEquals("宋干节活动开始啦", ((TextView) row.findViewById(R.id.msg_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_read).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.arrow_r).getVisibility());
        assertEquals(View.GONE, messages.messageAdapter.getView(0, null, null).findViewById(R.id.arrow_r).getVisibility());

        ((ListView) messages.findViewById(R.id.sys_msg_list)).performItemClick(row, 1, 1);
        // The item click at position and id 1 selects the second message; it should start
        // ADActivity with that message's link as adUrl.
        Intent ad = shadowOf(messages).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://travel.example/topic/songkran", ad.getStringExtra("adUrl"));
        // Rebinding the same row through convertView shows whether the adapter now hides the
        // unread indicator; the database should then count one unread message.
        assertEquals(View.GONE, messages.messageAdapter.getView(1, row, null).findViewById(R.id.msg_read).getVisibility());
        assertEquals(1, db.getUnreadCount());
    }
}
