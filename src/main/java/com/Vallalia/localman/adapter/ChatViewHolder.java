/*
 * Holds the views of one chat row; newView looks them up once and stores the holder as the row's
 * tag so that bindView can reuse them.
 */
package com.Vallalia.localman.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.sea_monster.widget.AsyncImageView;

class ChatViewHolder {
	
	final LocalmanChatAdapter adapter;
	TextView leftText;
	TextView rightText;
	TextView timeText;
	ImageView leftIcon;
	ImageView rightIcon;
	AsyncImageView leftImage;
	AsyncImageView rightImage;
	
	ChatViewHolder(LocalmanChatAdapter adapter) {
		this.adapter = adapter;
	}
	
}
