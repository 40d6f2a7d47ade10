/*
 * Handles one page of the discount list request. On success it appends the items, ends the
 * pull-to-refresh, hides the loading view and moves pageStart forward. On failure the outcome
 * depends on whether the grid is still empty: an empty grid shows a full-screen layout, otherwise
 * only a toast appears.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.LocalDiscount;
import com.Vallalia.localtravel.protobean.LocalDiscountResponse;

import java.util.List;

/**
 * 当地折扣列表请求回调
 *
 */
class LocalDiscountListCallback implements ResponseCallback<LocalDiscountResponse> {
    final LocalDiscountFragment fragment;

    LocalDiscountListCallback(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
        fragment.hideLoading();
        // Code 0 shows the no-data layout or the load_finish toast; any other code shows the
        // failure layout or the net_bad toast.
        if (code == 0) {
            if (fragment.gridAdapter.getCount() < 1) {
                fragment.noDataLayout.setVisibility(View.VISIBLE);
                fragment.failLayout.setVisibility(View.GONE);
            } else {
                CommonUtils.showToast(fragment.context, R.string.load_finish);
            }
        } else {
            if (fragment.gridAdapter.getCount() < 1) {
                fragment.noDataLayout.setVisibility(View.GONE);
                fragment.failLayout.setVisibility(View.VISIBLE);
            } else {
                CommonUtils.showToast(fragment.context, R.string.net_bad);
            }
        }
        // The refresh animation is ended on every failure path, as on success, so the grid never
        // stays in the refreshing state.
        fragment.gridView.onRefreshComplete();
    }

    @Override
    public void onSuccess(LocalDiscountResponse resp) {
        List<LocalDiscount> items = resp.discounts;
        fragment.gridAdapter.addAll(items);
        fragment.gridView.onRefreshComplete();
        fragment.hideLoading();
        // The offset grows by a fixed 20 however many items came back, so the second success moves
        // it from 20 to 40. It only advances on success, so a failed page is requested again at
        // the same offset.
        fragment.pageStart += 20;
    }
}
