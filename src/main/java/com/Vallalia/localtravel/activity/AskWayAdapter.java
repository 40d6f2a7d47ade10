/*
 * Feeds a list of saved places to a list view, ending with one extra row that acts as an add tile.
 * Rows are recycled through AskWayViewHolder. Each place row gets a fresh AskWayDeleteListener
 * that reads poiList and activity back from this adapter, which is why those fields are
 * package-visible. setEditMode switches the delete buttons on or off and redraws every row.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 问路适配器
 * 
 */
class AskWayAdapter extends BaseAdapter {
	final AskWayActivity activity;
	private LayoutInflater inflater;
	/**
	 * Starts empty, so getCount is 1 and only the add tile shows before any data arrives.
	 */
	List<PoiInfo> poiList;
	private boolean editMode;

	public AskWayAdapter(AskWayActivity activity, Context context) {
		this.activity = activity;
		poiList = new ArrayList<PoiInfo>();
		inflater = LayoutInflater.from(context);
	}

	public List<PoiInfo> getPoiList() {
		return poiList;
	}

	/**
	 * Null or empty input is ignored, so the current list and rows stay as they are.
	 */
	public void setPoiList(List<PoiInfo> list) {
		if (!CommonUtils.isNullOrEmpty(list)) {
			poiList = list;
			notifyDataSetChanged();
		}
	}

	public void setEditMode(boolean mode) {
		editMode = mode;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One more than the list size for the trailing add tile: with 3 places the count is 4 and
		// position 3 is the tile.
		return poiList.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The add-tile position has no place behind it, so it maps to null.
		return position < poiList.size() ? poiList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AskWayViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ask_way_list_item, null);
			holder = new AskWayViewHolder(this);
			holder.background = (RelativeLayout) convertView.findViewById(R.id.card_bg);
			holder.nameText = (TextView) convertView.findViewById(R.id.text1);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.delView);
			convertView.setTag(holder);
		} else {
			holder = (AskWayViewHolder) convertView.getTag();
		}

		if (editMode) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}
		// 最后一项为添加按钮
		if (position >= poiList.size()) {
			holder.nameText.setText("");
			holder.background.setBackgroundResource(R.drawable.add_poi_info);
			// Hidden here even in edit mode, since the tile has no place to delete.
			holder.deleteButton.setVisibility(View.GONE);
			return convertView;
		}

		PoiInfo poi = poiList.get(position);
		// The Chinese name takes priority and the English name is the fallback.
		if (!TextUtils.isEmpty(poi.nameCN)) {
			holder.nameText.setText(poi.nameCN);
		} else if (!TextUtils.isEmpty(poi.nameEng)) {
			holder.nameText.setText(poi.nameEng);
		}
		if (poi.poiType != null) {
			// Each type value picks a card drawable, and values not listed fall back to green, the
			// same as 4.
			switch (poi.poiType) {
			case 4:
				holder.background.setBackgroundResource(R.drawable.green_card);
				break;
			case 1:
				holder.background.setBackgroundResource(R.drawable.blue_card);
				break;
			case 2:
			case 8:
				holder.background.setBackgroundResource(R.drawable.purple_card);
				break;
			case 16:
			case 32:
				holder.background.setBackgroundResource(R.drawable.yellow_card);
				break;
			default:
				holder.background.setBackgroundResource(R.drawable.green_card);
				break;
			}
		}
		// The listener is rebuilt on each bind, so a recycled button deletes the place now shown
		// rather than the one it last held.
		holder.deleteButton.setOnClickListener(new AskWayDeleteListener(this, poi, position));

		return convertView;
	}

}
