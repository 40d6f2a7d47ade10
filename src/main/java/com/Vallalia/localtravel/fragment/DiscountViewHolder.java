/*
 * Caches a filter row's views in the row's tag, so getView can rebind a recycled row without
 * looking them up again.
 */
package com.Vallalia.localtravel.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DiscountViewHolder{
	ImageView checkView;
	RelativeLayout container;
	TextView nameView;
	final DiscountFilterAdapter adapter;
	
	DiscountViewHolder(DiscountFilterAdapter adapter){
		this.adapter = adapter;
	}
}
