/*
 * Holds the views of one system message row so that SystemMessageAdapter can rebind a recycled row
 * without looking the views up again.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.TextView;

class SystemMessageViewHolder {

	SystemMessageViewHolder(SystemMessageAdapter adapter ){
		this.adapter = adapter;
	}
	
	final SystemMessageAdapter adapter;
	
	TextView titleView;
	ImageView readIcon;
	ImageView arrowIcon;//点击箭头
	TextView contentView;
	TextView timeView;
}
