/*
 * Lists destinations for DestActivity and marks with a visible icon the one whose code matches the
 * "dest_code" preference. Each bind attaches a DestItemClickListener carrying that row's
 * destination. Clicking a row writes the preference and closes the activity, so the mark reflects
 * the stored choice whenever the list is drawn.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.protobean.DestInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地适配器
 * 
 */
class DestAdapter extends BaseAdapter {
	final DestActivity activity;
	private LayoutInflater inflater;

	private List<DestInfo> destList;

	/**
	 * @param context 上下文
	 */
	public DestAdapter(DestActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		destList = new ArrayList<DestInfo>();
	}

	/**
	 * A null or empty list is ignored, keeping what is already shown.
	 */
	public void setDestList(List<DestInfo> list) {
		if (!CommonUtils.isNullOrEmpty(list)) {
			destList = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return destList.size();
	}

	@Override
	public Object getItem(int position) {
		return destList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DestViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dest_item, null);
			holder = new DestViewHolder(this);
			holder.background = (RelativeLayout) convertView.findViewById(R.id.rl);
			holder.nameText = (TextView) convertView.findViewById(R.id.item_name);
			holder.selectedIcon = (ImageView) convertView.findViewById(R.id.selected);
			convertView.setTag(holder);
		} else {
			holder = (DestViewHolder) convertView.getTag();
		}

		final DestInfo dest = destList.get(position);
		holder.nameText.setText(dest.name);
		// A new listener per bind keeps a recycled row pointing at the destination it now shows.
		holder.background.setOnClickListener(new DestItemClickListener(this, dest));
		// The preference is read for every row bound, so the check compares with the stored choice
		// rather than a cached copy.
		String destCode = PreferenceUtil.getString(activity, "dest_code");
		// Only the matching row shows the icon; all others hide it, so recycled rows do not keep
		// an old mark.
		if (destCode.equals(dest.code)) {
			holder.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			holder.selectedIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

}
