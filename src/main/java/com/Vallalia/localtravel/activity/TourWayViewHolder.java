/*
 * Keeps an article row's image, title and digest views so TourWayListAdapter can refill a recycled
 * row without lookups.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.TextView;

class TourWayViewHolder {
    final TourWayListAdapter adapter;
    ImageView image;
    TextView title;
    TextView desc;

    TourWayViewHolder(TourWayListAdapter adapter){
        this.adapter = adapter;
    }
}
