/*
 * Caches a FAQ row's title and button views for reuse when rows are recycled.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageButton;
import android.widget.TextView;

class FaqViewHolder {
	final FaqAdapter adapter;
    TextView titleView;
    ImageButton detailButton;

	FaqViewHolder(FaqAdapter adapter) {
		this.adapter = adapter;
	}
}
