/*
 * Keeps the local assistant banner's indicator dots in step with the selected pager page and
 * records each page change as a statistics event.
 */
package com.Vallalia.localtravel.fragment;

import android.support.v4.view.ViewPager;

import com.baidu.mobstat.StatService;

/**
 * 当地助手滑动页面监听器
 *
 */
class LocalAssistantPageChangeListener implements ViewPager.OnPageChangeListener {
    final LocalAssistantFragment fragment;

    LocalAssistantPageChangeListener(LocalAssistantFragment fragment) {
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

        // The modulo folds the page position onto the indicator array: position 7 with 3
        // indicators selects index 1. The array must not be empty here, since a zero length throws
        // ArithmeticException.
        fragment.selectIndicator(position % fragment.indicators.length);
        StatService.onEvent(fragment.context, "10007", "当地助手-运营位-滑动次数");

    }
}
