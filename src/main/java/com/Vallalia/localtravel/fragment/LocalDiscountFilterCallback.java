/*
 * Turns the filter response into list items for the type and destination popups. The first group
 * feeds the type adapter and the second feeds the destination adapter. For each group, a KeyValue
 * records the group code and the code of its selected item, and it is appended to the fragment's
 * filters.
 */
package com.Vallalia.localtravel.fragment;

import com.Vallalia.localtravel.model.KeyValue;
import com.Vallalia.localtravel.model.ListItem;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.FilterGroup;
import com.Vallalia.localtravel.protobean.FilterItem;
import com.Vallalia.localtravel.protobean.LocalDiscountTypeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 当地折扣筛选列表请求回调
 *
 */
class LocalDiscountFilterCallback implements ResponseCallback<LocalDiscountTypeResponse> {
    final LocalDiscountFragment fragment;

    LocalDiscountFilterCallback(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code) {
    }

    @Override
    public void onSuccess(LocalDiscountTypeResponse resp) {
        List<FilterGroup> groups = resp.groups;
        // The response must contain at least two groups in this order, type first and destination
        // second, or get throws.
        FilterGroup typeFilterGroup = groups.get(0);
        List<FilterItem> items = typeFilterGroup.items;
        List<ListItem> listItems = new ArrayList<ListItem>();
        KeyValue typeKeyValue = new KeyValue();
        // The KeyValue is appended before the items are scanned, so filters gains an entry even
        // when no item is selected, and each successful response appends another.
        fragment.filters.add(typeKeyValue);
        for (FilterItem filterItem : items) {
            // selected is a Boolean that may be null, which counts as unselected; if several items
            // are selected, the last one wins.
            if (filterItem.selected != null && filterItem.selected) {
                typeKeyValue.setKey(typeFilterGroup.code);
                typeKeyValue.setValue(filterItem.code);
            }
            ListItem listItem = new ListItem(filterItem.code, filterItem.name, filterItem.selected, filterItem.hot);
            listItems.add(listItem);
        }
        fragment.typeAdapter.setSelected(typeKeyValue);
        fragment.typeAdapter.setData(listItems);

        // Same steps as for the type group, applied to the destination group.
        FilterGroup destFilterGroup = groups.get(1);
        items = destFilterGroup.items;
        List<ListItem> destListItems = new ArrayList<ListItem>();
        KeyValue destKeyValue = new KeyValue();
        fragment.filters.add(destKeyValue);
        for (FilterItem filterItem : items) {
            if (filterItem.selected != null && filterItem.selected) {
                destKeyValue.setKey(destFilterGroup.code);
                destKeyValue.setValue(filterItem.code);
            }
            ListItem listItem = new ListItem(filterItem.code, filterItem.name, filterItem.selected, filterItem.hot);
            destListItems.add(listItem);
        }
        fragment.destAdapter.setData(destListItems);
        fragment.destAdapter.setSelected(destKeyValue);
    }
}
