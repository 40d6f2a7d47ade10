/*
 * Handles the destination-info response for the local assistant fragment. On success with a
 * non-empty list it saves the first destination's code and name to preferences, shows that name on
 * the country button and requests the ad list again. Failures are ignored, so the previous
 * destination stays in place.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.DestInfo;
import com.Vallalia.localtravel.protobean.DestInfoResponse;

import java.util.List;

// 保存第一个目的地并刷新广告
class DestInfoCallback implements ResponseCallback<DestInfoResponse> {

	final LocalAssistantFragment fragment;

	DestInfoCallback(LocalAssistantFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int errorCode) {
	}

	@Override
	public void onSuccess(DestInfoResponse result) {
		List<DestInfo> dests = result.dests;
		// Only the first entry is used. An empty list leaves the preferences, the button and the
		// ads unchanged.
		if (!CommonUtils.isEmpty(dests)) {
			// Writing dest_code here is what lets LocalDiscountFragment.onResume notice the new
			// destination and reload.
			PreferenceUtil.putString(fragment.context, "dest_code",
					dests.get(0).code);
			PreferenceUtil.putString(fragment.context, "dest_name",
					dests.get(0).name);
			fragment.countryButton.setText(dests.get(0).name);

			fragment.requestAdList();
		}
	}
}
