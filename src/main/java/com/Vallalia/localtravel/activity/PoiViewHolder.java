/*
 * Holds a place row's name and add-button views so that getView can reuse a recycled row without
 * looking them up again.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.TextView;

class PoiViewHolder {
    final PoiListAdapter adapter;
    TextView name;
    ImageView addButton;

    PoiViewHolder(PoiListAdapter adapter){
        this.adapter = adapter;
    }
}
