/*
 * Binds chat-message cursor rows to list items that show either a left message (direction 0) or a
 * right one, as text or as an image. newView inflates the row and caches its views in a
 * ChatViewHolder tag. bindView reads columns by index and sets which of the four content views is
 * visible. It also decides whether to show the time label by stepping back to the previous row.
 * Image thumbnails load through AsyncImageView, and a tap on either image opens a browsing
 * activity with the full image URL.
 */
package com.Vallalia.localman.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localman.R;
import com.Vallalia.localman.ViewIdRes;
import com.sea_monster.core.resource.model.Resource;
import com.sea_monster.widget.AsyncImageView;

import java.util.Date;

public class LocalmanChatAdapter extends CursorAdapter implements View.OnClickListener {
	Context context = null;

	public LocalmanChatAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		this.context = context;
	}

	/**
	 * Builds a zero-padded year-month-day hour:minute string from epoch milliseconds in the
	 * default time zone; for example, "%tm" gives two-digit months such as "03".
	 */
	public String formatTime(long time) {
		Date date = new Date(time);
		return String.format("%tY", date) + "-" + String.format("%tm", date)
				+ "-" + String.format("%td", date) + " "
				+ String.format("%tH", date) + ":"
				+ String.format("%tM", date);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ChatViewHolder holder = (ChatViewHolder) view.getTag();
		// Columns are read by position: 3 is text, 4 is direction, 5 is timestamp, 7 is message
		// type, 8 is thumbnail URL and 9 is full image URL. The query must keep this order.
		String text = cursor.getString(3);
		int messageDirection = cursor.getInt(4);
		String thumbUrl = cursor.getString(8);
		String imageUrl = cursor.getString(9);
		
		// New listeners are set on every bind because rows are recycled; each listener captures
		// this row's full image URL.
		holder.leftImage.setOnClickListener(new LeftImageClickListener(this, imageUrl));
		holder.rightImage.setOnClickListener(new RightImageClickListener(this, imageUrl));
		
		// Only types 1 (text) and 3 (image) change visibility; any other type leaves the views as
		// an earlier bind left them.
		if (messageDirection == 0) { // left message
			if (cursor.getInt(7) == 1) { // text
				holder.leftText.setText(text);
				holder.leftText.setVisibility(View.VISIBLE);
				holder.leftImage.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.GONE);
			} else if (cursor.getInt(7) == 3) { // image
				// Only http: or https: thumbnails are loaded. Anything else, including null or
				// empty, clears the image so that a recycled row does not keep an old picture.
				if (!TextUtils.isEmpty(thumbUrl) && (thumbUrl.startsWith("http:") || thumbUrl.startsWith("https:"))) {
					holder.leftImage.setResource(new Resource(Uri.parse(thumbUrl)));
				} else {
					holder.leftImage.setResource(null);
				}
				holder.leftImage.setVisibility(View.VISIBLE);
				holder.leftText.setVisibility(View.GONE);
				holder.rightImage.setVisibility(View.GONE);
				holder.rightText.setVisibility(View.GONE);
			}
		} else {
			if (cursor.getInt(7) == 1) { // text
				holder.rightText.setText(text);
				holder.rightText.setVisibility(View.VISIBLE);
				holder.rightImage.setVisibility(View.GONE);
				holder.leftText.setVisibility(View.GONE);
				holder.leftImage.setVisibility(View.GONE);
			} else if (cursor.getInt(7) == 3) { // image
				if (!TextUtils.isEmpty(thumbUrl) && (thumbUrl.startsWith("http:") || thumbUrl.startsWith("https:"))) {
					holder.rightImage.setResource(new Resource(Uri.parse(thumbUrl)));
				} else {
					holder.rightImage.setResource(null);
				}
				holder.rightImage.setVisibility(View.VISIBLE);
				holder.rightText.setVisibility(View.GONE);
				holder.leftImage.setVisibility(View.GONE);
				holder.leftText.setVisibility(View.GONE);
			} 
		}
		long timestamp = cursor.getLong(5);
		String time = formatTime(timestamp);
		// The first row always shows its time. Otherwise the cursor steps back to read the
		// previous timestamp: rows 120000 ms apart hide the label, and rows 400000 ms apart show
		// it.
		if (cursor.isFirst()) {
			holder.timeText.setVisibility(View.VISIBLE);
		} else if (cursor.moveToPrevious()) {
			// hide the time label when the previous message is less than five minutes older
			if (timestamp - cursor.getLong(5) < 300000L) {
				holder.timeText.setVisibility(View.GONE);
			} else {
				holder.timeText.setVisibility(View.VISIBLE);
			}
		}
		holder.timeText.setText(time);
		// Moves the cursor forward again after the moveToPrevious above, so that later reads start
		// from the row that was bound.
		if (cursor.moveToNext()) {
			cursor.getInt(6);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_chat_listview, null);
		ChatViewHolder holder = new ChatViewHolder(this);
		holder.leftText = (TextView) view.findViewById(android.R.id.text1);
		holder.rightText = (TextView) view.findViewById(android.R.id.text2);
		holder.timeText = (TextView) view.findViewById(ViewIdRes.textview_time);
		holder.leftIcon = (ImageView) view.findViewById(android.R.id.icon1);
		holder.rightIcon = (ImageView) view.findViewById(android.R.id.icon2);
		holder.leftImage = (AsyncImageView) view.findViewById(ViewIdRes.imageview_left);
		holder.rightImage = (AsyncImageView) view.findViewById(ViewIdRes.imageview_right);
		view.setTag(holder);
		return view;
	}

	@Override
	public void onClick(View v) {
	}
}
