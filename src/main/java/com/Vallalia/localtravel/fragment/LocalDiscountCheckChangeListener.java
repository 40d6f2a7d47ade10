/*
 * Reacts to the filter radio group: choosing type, destination or price order opens the matching
 * popup under the group and records a statistics event. The type and destination lists are loaded
 * lazily, only the first time their adapter is found empty.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.RadioGroup;

import com.Vallalia.localtravel.R;
import com.baidu.mobstat.StatService;

/**
 * 筛选单选组选中状态监听器
 *
 */
class LocalDiscountCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    final LocalDiscountFragment fragment;

    LocalDiscountCheckChangeListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // When the dismiss listener calls clearCheck, the group reports checkedId -1, which falls
        // through to the default case and opens nothing.
        switch (checkedId) {
            case R.id.type:
                if (fragment.typeButton.isChecked()) {
                    fragment.showPopup(fragment.filterGroup, fragment.typeListLayout);
                    if (fragment.typeAdapter.getCount() < 1) {
                        // One request fills both the type and destination adapters, so this is
                        // only needed while the type list is empty.
                        fragment.loadTypes();
                    }
                    StatService.onEvent(fragment.context, "10056", "当地折扣-类型-点击");
                }
                break;
            case R.id.destination:
                if (fragment.destinationButton.isChecked()) {
                    fragment.showPopup(fragment.filterGroup, fragment.destListLayout);
                    if (fragment.destAdapter.getCount() < 1) {
                        // The destination list is also filled by loadTypes, because the filter
                        // callback fills both adapters from the same response.
                        fragment.loadTypes();
                    }
                    StatService.onEvent(fragment.context, "10058", "当地折扣-城市筛选-点击");
                }
                break;
            case R.id.price_order:
                if (fragment.priceOrderButton.isChecked()) {
                    // Price order has fixed choices in its popup, so nothing needs to be loaded.
                    fragment.showPopup(fragment.filterGroup, fragment.priceLayout);
                    StatService.onEvent(fragment.context, "10059", "当地折扣-价格排序-点击");
                }
                break;
            default:
                break;
        }
    }
}
