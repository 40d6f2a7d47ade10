/*
 * Click listener whose handler is empty; attaching it makes a view consume clicks without doing
 * anything.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

/**
 * 不做任何处理的点击监听器
 *
 */
class LocalDiscountEmptyClickListener implements View.OnClickListener {
    final LocalDiscountFragment fragment;

    LocalDiscountEmptyClickListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
