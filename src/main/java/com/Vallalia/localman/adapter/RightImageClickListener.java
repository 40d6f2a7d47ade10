/*
 * Opens ImageBrowersingActivity for the image of a right-side chat message. It passes the full
 * image URL under the "image_url" extra and starts the activity from the adapter's stored context.
 */
package com.Vallalia.localman.adapter;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localman.activity.ImageBrowersingActivity;

class RightImageClickListener implements View.OnClickListener {
	
	final LocalmanChatAdapter adapter;
	final String imageUrl;
	
	RightImageClickListener(LocalmanChatAdapter adapter, String imageUrl) {
		this.adapter = adapter;
		this.imageUrl = imageUrl;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ImageBrowersingActivity.class);
		intent.putExtra("image_url", imageUrl);
		adapter.context.startActivity(intent);
	}
	
}
