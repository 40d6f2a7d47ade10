/*
 * Holds the three views of one place row so AskWayAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 问路适配器ViewHolder
 */
class AskWayViewHolder {
	RelativeLayout background;
	TextView nameText;
	ImageView deleteButton;
	final AskWayAdapter adapter;

	AskWayViewHolder(AskWayAdapter adapter) {
		this.adapter = adapter;
	}

}
