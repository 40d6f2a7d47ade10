/*
 * Handles the delete button on one place row. It asks the database to mark the place unselected by
 * its key. If a row was changed, it drops the place from the adapter's list and redraws. The
 * statistics event is sent whether or not the update changed anything.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.baidu.mobstat.StatService;

class AskWayDeleteListener implements View.OnClickListener {
	final AskWayAdapter adapter;
	final PoiInfo poi;
	final int position;

	AskWayDeleteListener(AskWayAdapter adapter, PoiInfo poi, int position) {
		this.adapter = adapter;
		this.poi = poi;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		long delNum = DatabaseManager.getInstance(adapter.activity.context).updatePoiSelected(poi.key.longValue(), 0);
		if (delNum > 0) {
			adapter.poiList.remove(position);
			adapter.notifyDataSetChanged();
		}
		// 百度统计
		StatService.onEvent(adapter.activity.context, "10023",
				"\u95ee\u8def\u5361-\u5220\u9664-\u70b9\u51fb");
	}
}
