/*
 * Opens the chat screen for a tapped conversation row. It moves the roster activity's shared
 * cursor to the tapped position and logs an analytics event. It then passes the row's columns 0, 1
 * and 2 to LocalmanChatActivity as the user id, name and portrait URL extras.
 */
package com.Vallalia.localman.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;

/**
 * Item click listener for the conversation list.
 */
class ConversationClickListener implements AdapterView.OnItemClickListener {

    final LocalmanRosterActivity activity;

    ConversationClickListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null cursor, or a position the cursor cannot reach, ends the click with no event and
        // no navigation.
        if (activity.cursor == null || !activity.cursor.moveToPosition(position)) {
            return;
        }
        StatService.onEvent(activity, "10001", "会话-会话窗口-点击");
        Intent i = new Intent(activity, LocalmanChatActivity.class);
        // These reads rely on the cursor still sitting on the tapped row from the check above,
        // because other listeners, such as the long-click one, move the same cursor.
        i.putExtra("conversation_user_id", activity.cursor.getString(0));
        i.putExtra("conversation_name", activity.cursor.getString(1));
        i.putExtra("conversation_portrait_url", activity.cursor.getString(2));
        activity.startActivity(i);
    }
}
