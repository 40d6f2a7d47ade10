/*
 * Binds contact rows from a cursor into list items that show a name, the last message, an unread
 * count, a relative time and an avatar. newView inflates the item and stores a RosterViewHolder as
 * its tag, and bindView fills that holder by column index.
 */
package com.Vallalia.localman.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Vallalia.localman.R;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.notify.TimeFormatter;
import com.sea_monster.core.resource.model.Resource;
import com.sea_monster.widget.AsyncImageView;

public class LocalmanRosterAdapter extends CursorAdapter {

	Context context = null;

	public LocalmanRosterAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		this.context = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		RosterViewHolder holder = (RosterViewHolder) view.getTag();
		// Column 1 is the display name; when it is null, column 0 is shown instead.
		holder.nameText.setText(cursor.getString(1) == null ? cursor
				.getString(0) : cursor.getString(1));
		// A null last message (column 3) becomes empty text.
		holder.lastMsgText.setText(cursor.getString(3) == null ? ""
				: cursor.getString(3));
		// Column 4 is the unread count. A count of zero or less hides the badge, and a count of 3
		// shows "3".
		if (cursor.getInt(4) > 0) {
			holder.unreadText.setText(String.valueOf(cursor.getInt(4)));
			holder.unreadText.setVisibility(View.VISIBLE);
		} else {
			holder.unreadText.setText(String.valueOf(0));
			holder.unreadText.setVisibility(View.GONE);
		}
		// Column 5 is a timestamp, which TimeFormatter renders as relative time.
		long timestamp = cursor.getLong(5);
		holder.timeText.setText(TimeFormatter.formatRelativeTime(timestamp));

        // Column 2 is the avatar URL. A null or empty URL clears the image so that recycled rows
        // drop old avatars.
        String url = cursor.getString(2);
        if(url != null && url.length() > 0){
        	holder.avatar.setResource(new Resource(url));
        } else {
        	holder.avatar.setResource(null);
        }
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.localman_contactitem,null);
		RosterViewHolder holder = new RosterViewHolder(this);
		holder.avatar = (AsyncImageView) view.findViewById(android.R.id.icon);
		holder.nameText = (TextView) view.findViewById(android.R.id.text1);
		holder.timeText = (TextView) view.findViewById(ViewIdRes.textview_time);
		holder.lastMsgText = (TextView) view.findViewById(ViewIdRes.textview_last_msg);
		holder.unreadText = (TextView) view.findViewById(ViewIdRes.textView_new_msg);
		view.setTag(holder);
		return view;
	}
}
