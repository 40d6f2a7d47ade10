/*
 * Keeps the local discount banner's indicator in step with the selected page and records each page
 * change as a statistics event.
 */
package com.Vallalia.localtravel.fragment;

import android.support.v4.view.ViewPager;

import com.baidu.mobstat.StatService;

/**
 * 当地折扣滑动页面监听器
 *
 */
class LocalDiscountPageChangeListener implements ViewPager.OnPageChangeListener {
    final LocalDiscountFragment fragment;

    LocalDiscountPageChangeListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the position onto the indicators: position 5 with 4 indicators selects
        // index 1. The array must not be empty, since a zero length throws.
        fragment.setIndicator(position % fragment.indicators.length);
        StatService.onEvent(fragment.context, "10054", "当地折扣-推荐位-滑动次数");
    }
}
