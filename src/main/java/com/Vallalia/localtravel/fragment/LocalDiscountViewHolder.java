/*
 * Caches the child views of one discount grid cell so LocalDiscountAdapter can rebind a recycled
 * cell without looking its views up again. The adapter fills every field right after inflating the
 * cell.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class LocalDiscountViewHolder {
    /**
     * Exactly one of this and layoutBottom is visible, chosen by the item's source.
     */
    RelativeLayout layoutMain;
    ImageView discountImg;
    ImageView discountTag;
    TextView discountDesc;
    ImageView supplierHead;
    TextView supplierName;
    ImageView attestation;
    RatingBar score;
    TextView discountPrice;
    RelativeLayout layoutBottom;
    TextView normalPrice;
    TextView saleTopic;
    TextView activityInfo;
    TextView address;
    TextView distance;
    final LocalDiscountAdapter adapter;

    LocalDiscountViewHolder(LocalDiscountAdapter adapter) {
        this.adapter = adapter;
    }
}
