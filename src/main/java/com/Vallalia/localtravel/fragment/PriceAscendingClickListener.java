package com.Vallalia.localtravel.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mobstat.StatService;

/**
 * 价格从低到高点击监听器
 *
 */
class PriceAscendingClickListener implements View.OnClickListener {
    final LocalDiscountFragment fragment;
    final Drawable drawable;

    PriceAscendingClickListener(LocalDiscountFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void onClick(View v) {
        // priceOrder is boxed and may be null before any order is chosen; clicking the order that
        // is already active does nothing and triggers no reload.
        if (fragment.priceOrder == null || fragment.priceOrder != 1) {
            fragment.priceOrder = 1;
            // The offset is reset before loading so the new order starts from the first page.
            fragment.pageStart = 0;
            fragment.loadDiscounts();
            fragment.priceDescView.setCompoundDrawables(null, null, null, null);
            // setCompoundDrawables uses the drawable's existing bounds, so the caller must have
            // set them; the other option's marker is removed first.
            fragment.priceAscView.setCompoundDrawables(null, null, drawable, null);
            fragment.dismissPopup();
            StatService.onEvent(fragment.context, "10060", "价格从低到高");
        }
    }
}
