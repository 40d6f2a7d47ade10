/*
 * Caches the label of a sticky section header so recycled header views skip findViewById.
 */
package com.Vallalia.localtravel.activity;

import android.widget.TextView;

class PoiHeaderViewHolder {
    final PoiListAdapter adapter;
    TextView label;

    PoiHeaderViewHolder(PoiListAdapter adapter){
        this.adapter = adapter;
    }
}
