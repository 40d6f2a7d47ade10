package com.Vallalia.localtravel.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.a_2;

/**
 * 当地折扣刷新监听器
 *
 */
class LocalDiscountRefreshListener implements PullToRefreshBase.OnRefreshListener<a_2> {
    final LocalDiscountFragment fragment;

    LocalDiscountRefreshListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<a_2> refreshView) {
        fragment.loadDiscounts();
    }
}
