/*
 * Both paths end by reading the places back from the cache with getSelectedPoiInfos and passing
 * them to the card adapter, so the list shows cached rows, not the raw response.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.Vallalia.localtravel.protobean.PoiInfoResponse;

import java.util.List;

/**
 * Loads places for one destination; a failure falls back to the cached rows.
 */
class PoiInfoCallback implements ResponseCallback<PoiInfoResponse> {

    final AddCardActivity activity;
    final String destCode;

    PoiInfoCallback(AddCardActivity activity, String destCode) {
        this.activity = activity;
        this.destCode = destCode;
    }

    @Override
    public void onFailure(int errorCode) {
        //查询本地缓存数据
        activity.poiInfos = activity.cacheManager.getSelectedPoiInfos(destCode, 0);
        // If the cache has no rows, setItems ignores the empty list and the adapter keeps its
        // previous items.
        activity.cardAdapter.setItems(activity.poiInfos);
    }

    @Override
    public void onSuccess(PoiInfoResponse response) {
        List<PoiInfo> pois = response.pois;
        activity.poiInfoVersion = response.version;
        // The version is recorded under poi_info_ plus the destination code only when savePoiInfos
        // reports success; otherwise the stored version is left as it was.
        if (activity.cacheManager.savePoiInfos(pois, activity.poiInfoVersion, destCode)) {
            activity.cacheManager.saveDataVersion("poi_info_" + destCode, activity.poiInfoVersion);
        }
        activity.poiInfos = activity.cacheManager.getSelectedPoiInfos(destCode, 0);
        activity.cardAdapter.setItems(activity.poiInfos);
    }
}
