/*
 * Reads the min and max price fields from the price popup and, if they are valid, stores them on
 * the fragment, reloads from the first page and closes the popup. Invalid input only shows a toast
 * and changes nothing.
 */
package com.Vallalia.localtravel.fragment;

import android.text.TextUtils;
import android.view.View;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.baidu.mobstat.StatService;

/**
 * 价格区间查询点击监听器
 *
 */
class PriceRangeClickListener implements View.OnClickListener {
    final LocalDiscountFragment fragment;

    PriceRangeClickListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String minPriceStr = fragment.priceFromEdit.getEditableText().toString();
        String maxPriceStr = fragment.priceToEdit.getEditableText().toString();
        // Leaving both fields empty removes the price range instead of failing.
        if (TextUtils.isEmpty(minPriceStr) && TextUtils.isEmpty(maxPriceStr)) {
            fragment.priceMin = null;
            fragment.priceMax = null;
        } else {
            try {
                // If only one field is filled, the empty one makes parseInt throw: min "100" with
                // an empty max is rejected.
                int min = Integer.parseInt(minPriceStr);
                int max = Integer.parseInt(maxPriceStr);
                if (min > max) {
                    // A reversed range such as 300 and 100 reuses the same catch path as
                    // unparsable text.
                    throw new NumberFormatException();
                } else {
                    fragment.priceMin = min;
                    fragment.priceMax = max;
                }
            } catch (NumberFormatException e) {
                CommonUtils.showToast(fragment.context, R.string.illegal_data);
                // Returning here skips the reload, so the previous range and page stay in effect.
                return;
            }
        }
        fragment.pageStart = 0;
        fragment.loadDiscounts();
        fragment.dismissPopup();
        // The event label joins both bounds with a dash, such as "100-300", or "null-null" after
        // the range is cleared.
        StatService.onEvent(fragment.context, "10061", String.valueOf(fragment.priceMin) + "-" + String.valueOf(fragment.priceMax));
    }
}
