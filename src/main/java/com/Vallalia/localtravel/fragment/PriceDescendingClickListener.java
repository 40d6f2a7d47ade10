/*
 * Switches the discount list to descending price order and marks that option in the price popup.
 */
package com.Vallalia.localtravel.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mobstat.StatService;

/**
 * 价格从高到低点击监听器
 *
 */
class PriceDescendingClickListener implements View.OnClickListener {

    final LocalDiscountFragment fragment;
    final Drawable drawable;

    PriceDescendingClickListener(LocalDiscountFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void onClick(View v) {
        // Only a change to order 2 reloads; a null or different order counts as a change, and a
        // repeated click is ignored.
        if (fragment.priceOrder == null || fragment.priceOrder != 2) {
            fragment.priceOrder = 2;
            // The offset is reset before loading so the new order starts from the first page.
            fragment.pageStart = 0;
            fragment.loadDiscounts();
            fragment.priceAscView.setCompoundDrawables(null, null, null, null);
            // setCompoundDrawables relies on bounds already set on the drawable; the ascending
            // option's marker is cleared first.
            fragment.priceDescView.setCompoundDrawables(null, null, drawable, null);
            fragment.dismissPopup();
            StatService.onEvent(fragment.context, "10060", "价格从高到低");
        }
    }
}
