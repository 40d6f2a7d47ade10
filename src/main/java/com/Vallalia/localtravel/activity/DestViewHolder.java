/*
 * Keeps the background, name and selection icon of one destination row so DestAdapter can rebind a
 * recycled row directly.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 目的地适配器ViewHolder
 * 
 */
class DestViewHolder {
	RelativeLayout background;
	TextView nameText;
	ImageView selectedIcon;
	final DestAdapter adapter;

	DestViewHolder(DestAdapter adapter) {
		this.adapter = adapter;
	}

}
