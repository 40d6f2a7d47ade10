/*
 * Click handler that opens the destination picker activity from the local discount screen.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.DestActivity;

/**
 * 城市筛选点击监听器
 *
 */
class LocalDiscountDestClickListener implements View.OnClickListener {
    final LocalDiscountFragment fragment;

    LocalDiscountDestClickListener(LocalDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, DestActivity.class);
        // Starting it from the fragment with request code 100 routes the result to the fragment's
        // onActivityResult under that code.
        fragment.startActivityForResult(intent, 100);
    }
}
