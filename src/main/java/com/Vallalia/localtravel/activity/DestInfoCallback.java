/*
 * Passes the destination list from the network to DestActivity's adapter, or shows a failure
 * toast. An empty or missing list leaves the adapter unchanged because setDestList ignores it.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.DestInfoResponse;

/**
 * 目的地信息数据回调
 */
class DestInfoCallback implements ResponseCallback<DestInfoResponse> {
	final DestActivity activity;

	DestInfoCallback(DestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode) {
		CommonUtils.showToast(activity, R.string.get_data_fail);
	}

	@Override
	public void onSuccess(DestInfoResponse response) {
		activity.destAdapter.setDestList(response.dests);
	}

}
