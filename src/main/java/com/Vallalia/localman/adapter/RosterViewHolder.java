/*
 * Caches the views of one contact row; the holder is created in newView and read back from the
 * row's tag in bindView.
 */
package com.Vallalia.localman.adapter;

import android.widget.TextView;

import com.sea_monster.widget.AsyncImageView;

class RosterViewHolder {
	
	final LocalmanRosterAdapter adapter;
	TextView nameText;
	TextView lastMsgText;
	TextView timeText;
	TextView unreadText;
	AsyncImageView avatar;
	
	RosterViewHolder(LocalmanRosterAdapter adapter) {
		this.adapter = adapter;
	}
	
}
