/*
 * Handles the reply to a POI type request for MapActivity. A failure shows a fetch-failed toast. A
 * non-empty type list goes to the activity's filter loader and is then saved to the database on a
 * separate thread.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.PoiType;
import com.Vallalia.localtravel.protobean.PoiTypeResponse;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.List;

class MapPoiTypeCallback implements ResponseCallback<PoiTypeResponse> {
	
	MapPoiTypeCallback(MapActivity activity) {
		this.activity = activity;
	}
	
	final MapActivity activity;
	
	@Override
	public void onFailure(int statusCode) {
		CommonUtils.showToast(activity, R.string.get_data_fail);
	}

	@Override
	public void onSuccess(PoiTypeResponse response) {
		List<PoiType> poiTypes = response.poiTypes;
		// An empty or missing list changes nothing and shows no message.
		if(!CommonUtils.isEmpty(poiTypes)) {
			activity.loadPoiFilters(poiTypes);
			//异步保存到数据库
			new MapPoiTypeSaveThread(this, poiTypes).start();
		}
	}

}
