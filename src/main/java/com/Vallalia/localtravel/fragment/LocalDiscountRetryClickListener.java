/*
 * Click handler for the retry control that asks the local discount fragment to reload its content.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

/**
 * 重新加载点击监听器
 *
 */
class LocalDiscountRetryClickListener implements View.OnClickListener {

    final LocalDiscountFragment fragment;

    LocalDiscountRetryClickListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
