/*
 * Passes only ACTION_DOWN events to the fragment's handleTouch, and consumes the event only when
 * handleTouch returns true. Moves and ups never reach the fragment.
 */
package com.Vallalia.localtravel.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下事件交给当地折扣页面处理的触摸监听器
 *
 */
class LocalDiscountTouchListener implements View.OnTouchListener {
    final LocalDiscountFragment fragment;

    LocalDiscountTouchListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && fragment.handleTouch(event);
    }
}
