/*
 * Pull-to-refresh on the discount grid calls loadDiscounts with the current pageStart, so each
 * pull requests the next page; LocalDiscountListCallback ends the refresh afterwards.
 */
package com.Vallalia.localtravel.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.HeaderGridView;

/**
 * 当地折扣刷新监听器
 *
 */
class LocalDiscountRefreshListener implements PullToRefreshBase.OnRefreshListener<HeaderGridView> {
    final LocalDiscountFragment fragment;

    LocalDiscountRefreshListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
        fragment.loadDiscounts();
    }
}
