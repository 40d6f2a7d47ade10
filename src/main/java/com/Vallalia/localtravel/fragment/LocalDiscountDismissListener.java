/*
 * When a filter popup closes, it unchecks the whole filter group so the same button can be tapped
 * again to reopen its popup.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.PopupWindow;

/**
 * 弹出面板关闭监听器
 *
 */
class LocalDiscountDismissListener implements PopupWindow.OnDismissListener {
    final LocalDiscountFragment fragment;

    LocalDiscountDismissListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.filterGroup.clearCheck();
    }
}
