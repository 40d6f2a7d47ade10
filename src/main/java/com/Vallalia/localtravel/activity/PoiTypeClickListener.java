/*
 * Runs when a filter row is tapped. It moves the selection flag from the adapter's previous choice
 * to this row's Range, redraws the list and closes the filter popup. It then loads the map URL in
 * the activity's WebView and logs a statistics event with the row label.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.model.Range;
import com.baidu.mobstat.StatService;

class PoiTypeClickListener implements View.OnClickListener {
	
	final PoiTypeAdapter adapter;
	final PoiTypeViewHolder holder;
	final Range poiType;

	PoiTypeClickListener(PoiTypeAdapter adapter, PoiTypeViewHolder holder, Range poiType) {
		this.adapter = adapter;
		this.holder = holder;
		this.poiType = poiType;
	}
	
	@Override
	public void onClick(View view) {
		holder.checkIcon.setVisibility(View.VISIBLE);
		if (null != adapter.selectedPoiType) {
			adapter.selectedPoiType.setFlag(false);
		}
		poiType.setFlag(true);
		adapter.selectedPoiType = poiType;
		adapter.notifyDataSetChanged();
		adapter.activity.dismissFilterPopup();
		
		String poiTypeUrl = adapter.activity.mapUrl;
		// Example: a start of 3 loads mapUrl + "?type=3", and a null start loads the bare mapUrl.
		if (poiType.getStart() != null) {
			poiTypeUrl = adapter.activity.mapUrl + "?type=" + poiType.getStart();
		}
		
		adapter.activity.webView.loadUrl(poiTypeUrl);
		StatService.onEvent(adapter.activity, "10009", poiType.getLabel());
	}
}
