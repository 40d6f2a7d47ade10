/*
 * Opens the map's filter popup under the header and fetches POI types only while the type list is
 * empty. Repeated taps reuse types already loaded, and each tap reports an analytics event.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class MapFilterClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapFilterClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFilterPopup(activity.headerLayout, activity.popupView);
        if(activity.poiAdapter.getCount() < 1) {
            activity.requestPoiTypes();
        }
        StatService.onEvent(activity, "10008", "地图-筛选-点击");
    }

}
