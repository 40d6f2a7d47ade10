/*
 * Handles the place-type response for AddCardActivity. A non-empty list builds the activity's
 * type-name map, starts loading the place list, then saves the types to the cache on a background
 * thread.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.PoiType;
import com.Vallalia.localtravel.protobean.PoiTypeResponse;

import java.util.List;

class AddCardPoiTypeCallback implements ResponseCallback<PoiTypeResponse> {

    final AddCardActivity activity;

    AddCardPoiTypeCallback(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode) {
        CommonUtils.showToast(activity.context, R.string.get_data_fail);
    }

    @Override
    public void onSuccess(PoiTypeResponse response) {
        List<PoiType> poiTypes = response.poiTypes;
        // An empty list leaves the map unset and loads no places.
        if (!CommonUtils.isEmpty(poiTypes)) {
            // The map is built before loadPoiInfos because the list headers look up type names in
            // it.
            activity.poiTypeNames = activity.buildTypeMap(poiTypes);
            activity.loadPoiInfos();
            new AddCardPoiTypeSaveThread(this, poiTypes).start();
        }
    }
}
