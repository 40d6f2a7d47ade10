/*
 * Receives the result of the local discount ad request. A failure leaves a fallback background on
 * the banner pager, and a success fills the banner adapter and lets the fragment show the ads.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.Vallalia.localtravel.protobean.AdPositionResponse;

import java.util.List;

/**
 * 当地折扣广告请求回调
 *
 */
class LocalDiscountAdCallback implements ResponseCallback<AdPositionResponse> {
    final LocalDiscountFragment fragment;

    LocalDiscountAdCallback(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
        fragment.viewPager.setBackgroundResource(R.drawable.ad_bg);
    }

    @Override
    public void onSuccess(AdPositionResponse resp) {
        // The same list goes to the adapter first and then to showAds, so the adapter already
        // holds the ads when showAds runs.
        final List<AdPosition> items = resp.adPositions;
        fragment.bannerAdapter.setData(items);
        fragment.showAds(items);
    }
}
