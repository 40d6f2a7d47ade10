/*
 * Opens the clicked discount's link in the ad web page activity when it has one and records a
 * click event either way.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.activity.ADActivity;
import com.Vallalia.localtravel.protobean.LocalDiscount;
import com.baidu.mobstat.StatService;

/**
 * 折扣产品列表点击监听器
 *
 */
class LocalDiscountItemClickListener implements AdapterView.OnItemClickListener {
    final LocalDiscountFragment fragment;

    LocalDiscountItemClickListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Click positions run two ahead of the adapter's items, so grid position 2 is adapter item
        // 0; this holds only while two entries precede the items in the grid.
        LocalDiscount localDiscount = (LocalDiscount) fragment.gridAdapter.getItem(position - 2);
        // An item with an empty or null link opens nothing, but the click is still recorded below.
        if (!TextUtils.isEmpty(localDiscount.linkUrl)) {
            Intent intent = new Intent(fragment.context, ADActivity.class);
            intent.putExtra("adUrl", localDiscount.linkUrl);
            fragment.context.startActivity(intent);
        }
        StatService.onEvent(fragment.context, "10055", "当地折扣-产品展示位-点击");
    }
}
