/*
 * List adapter for the map's place-type filter. Each Range row shows its label, plus a check mark
 * when the item's flag is set, and gets its own PoiTypeClickListener. The selected Range is kept
 * in selectedPoiType, which the click listener reads and replaces.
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
import com.Vallalia.localtravel.model.Range;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点筛选adapter
 *
 */
class PoiTypeAdapter extends BaseAdapter {

	public PoiTypeAdapter(MapActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	final MapActivity activity;

	/**
	 * Package-visible so the click listener can clear the flag of the old selection before setting
	 * the new one.
	 */
	Range selectedPoiType;
	private List<Range> poiTypes = new ArrayList<Range>();
	private LayoutInflater inflater;

	public void setSelectedPoiType(Range selectedPoiType) {
		this.selectedPoiType = selectedPoiType;
	}

	public void setPoiTypes(List<Range> poiTypes) {
		// A null or empty list is ignored, so the old items stay and no redraw happens; a
		// non-empty list replaces the held one as is.
		if (!CommonUtils.isEmpty(poiTypes)) {
			this.poiTypes = poiTypes;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return poiTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return poiTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiTypeViewHolder viewHolder = null;
		// Only a newly inflated row looks up its views; recycled rows reuse the holder stored in
		// the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dest_item, null);
			viewHolder = new PoiTypeViewHolder(this);
			viewHolder.container = (RelativeLayout) convertView
					.findViewById(R.id.rl);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.item_name);
			viewHolder.checkIcon = (ImageView) convertView
					.findViewById(R.id.selected);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PoiTypeViewHolder) convertView.getTag();
		}
		
		final Range poiType = poiTypes.get(position);
		viewHolder.nameView.setText(poiType.getLabel());
		if (poiType.isFlag()) {
			viewHolder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.checkIcon.setVisibility(View.GONE);
		}
		
		// A new listener is set on each bind because a recycled row may now show a different item.
		viewHolder.container.setOnClickListener(new PoiTypeClickListener(this,
				viewHolder, poiType));
		return convertView;

	}
}
