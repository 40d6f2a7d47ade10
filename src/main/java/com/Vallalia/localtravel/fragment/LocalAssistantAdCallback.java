/*
 * Receives the result of the local assistant's ad request and applies it to the fragment's banner
 * pager. A failure of any code gives the pager a fallback background image. A success hands the ad
 * list to the pager adapter and builds the page indicators.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.Vallalia.localtravel.protobean.AdPositionResponse;

import java.util.List;

/**
 * 当地助手广告请求回调
 */
class LocalAssistantAdCallback implements ResponseCallback<AdPositionResponse> {
    final LocalAssistantFragment fragment;

    LocalAssistantAdCallback(LocalAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
        fragment.viewPager.setBackgroundResource(R.drawable.ad_bg);
    }

    @Override
    public void onSuccess(AdPositionResponse resp) {
        List<AdPosition> items = resp.adPositions;
        // The adapter is filled before the indicators are built from the same list, so both
        // reflect the same number of ads.
        fragment.pagerAdapter.setData(items);
        fragment.setupIndicators(items);
    }
}
