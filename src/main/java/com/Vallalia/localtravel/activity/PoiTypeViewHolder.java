/*
 * Holds the views of one filter row so that PoiTypeAdapter can rebind a recycled row without
 * looking the views up again.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PoiTypeViewHolder {
	
	PoiTypeViewHolder(PoiTypeAdapter adapter) {
		this.adapter = adapter;
	}
	
	final PoiTypeAdapter adapter;
	RelativeLayout container;
	TextView nameView;
	ImageView checkIcon;
}
