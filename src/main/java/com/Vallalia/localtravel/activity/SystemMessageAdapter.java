/*
 * List adapter for system messages held as Product objects. Each row shows the name as title, the
 * code as content and the formatted timestamp. It adds an unread icon when version is 0 and an
 * arrow when the description is non-empty. SystemMessageItemClickListener reads items back through
 * getItem.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.model.Product;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class SystemMessageAdapter extends BaseAdapter {

	public SystemMessageAdapter(SystemMessageActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}
	
	final SystemMessageActivity activity;
	
	private List<Product> messages = new ArrayList<Product>();
	private LayoutInflater inflater;

	/**
	 * Items are appended, never replaced. A null or empty list is ignored and causes no redraw.
	 */
	public void addMessages(List<Product> messages) {
		if (!CommonUtils.isEmpty(messages)) {
			this.messages.addAll(messages);
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SystemMessageViewHolder viewHolder = null;
		// Only a newly inflated row looks up its views; recycled rows reuse the holder kept in the
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sysmsg_list_item, null);
			viewHolder = new SystemMessageViewHolder(this);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.msg_title);
			viewHolder.readIcon = (ImageView) convertView
					.findViewById(R.id.msg_read);
			viewHolder.arrowIcon = (ImageView) convertView
					.findViewById(R.id.arrow_r);
			viewHolder.contentView = (TextView) convertView
					.findViewById(R.id.msg_content);
			viewHolder.timeView = (TextView) convertView
					.findViewById(R.id.msg_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SystemMessageViewHolder) convertView.getTag();
		}

		final Product message = messages.get(position);
		viewHolder.titleView.setText(message.getName());
		viewHolder.contentView.setText(message.getCode());
		viewHolder.timeView.setText(CommonUtils.formatTime(message
				.getTimestamp()));
		// Version 0 marks an unread message. The click listener sets it to 1 after recording the
		// read in the local database, which hides this icon.
		if (message.getVersion() == 0) {
			viewHolder.readIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.readIcon.setVisibility(View.GONE);
		}
		
		// The arrow appears only on messages with a description, which are the ones the click
		// listener opens.
		if (!TextUtils.isEmpty(message.getDescription())) {
			viewHolder.arrowIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.arrowIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

}
