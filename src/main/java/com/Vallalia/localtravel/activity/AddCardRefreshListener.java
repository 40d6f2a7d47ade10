/*
 * On refresh, gives the activity's poiInfos list to its card adapter when that list is not empty
 * and the adapter's count differs from the list size.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.widget.AddCardRefreshable;

class AddCardRefreshListener implements AddCardRefreshable {
	
	AddCardRefreshListener(AddCardActivity activity) {
		this.activity = activity;
	}
	
	final AddCardActivity activity;
	@Override
	public void onRefresh() {
		// Equal counts are taken to mean the list is already shown, so the adapter is not reset.
		if (!CommonUtils.isEmpty(activity.poiInfos)
				&& activity.cardAdapter.getCount() != activity.poiInfos.size()) {
			activity.cardAdapter.setItems(activity.poiInfos);
		}
	}
}
