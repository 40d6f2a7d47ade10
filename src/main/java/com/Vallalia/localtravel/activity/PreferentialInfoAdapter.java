package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The preferential info list. Nothing in the app hands it rows, so it stays empty.
 */
class PreferentialInfoAdapter extends BaseAdapter {

	/**
	 * context is not kept.
	 */
	public PreferentialInfoAdapter(PreferentialInfoActivity activity, Context context) {
		this.activity = activity;
	}

	final PreferentialInfoActivity activity;

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the recycled view as is; with a count of 0, a list asks for no rows.
		return convertView;
	}
}
