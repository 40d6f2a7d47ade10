/*
 * Caches one currency row's views so a recycled row skips its findViewById lookups.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CurrencyViewHolder {
	final CurrencyAdapter adapter;
	RelativeLayout rootLayout;
	TextView nameView;
	ImageView selectIcon;

	CurrencyViewHolder(CurrencyAdapter adapter) {
		this.adapter = adapter;
	}
}
