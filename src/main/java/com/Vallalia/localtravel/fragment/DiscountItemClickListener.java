/*
 * Handles a tap on a discount filter row. When the tapped item's title differs from the current
 * selection, it moves the selection, writes the title into the filter, relabels the radio button,
 * then resets the fragment to page 0 and reloads.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.Vallalia.localtravel.model.ListItem;
import com.baidu.mobstat.StatService;

class DiscountItemClickListener implements View.OnClickListener{

	final DiscountFilterAdapter adapter;
	final ListItem item;
	
	DiscountItemClickListener(DiscountFilterAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if(!item.getTitle().equals(adapter.selectedItem.getTitle())){
			adapter.filter.setValue(item.getTitle());
			item.setSelected(true);
			// Clears the flag with null, which getView treats the same as false.
			adapter.selectedItem.setSelected(null);
			adapter.selectedItem = item;
			adapter.radioButton.setText(item.getSubtitle());
			adapter.notifyDataSetChanged();
			adapter.fragment.pageStart =0;
			adapter.fragment.dismissPopup();
			adapter.fragment.loadDiscounts();
			StatService.onEvent(adapter.fragment.context, "10060", item.getSubtitle());
		}
	}

}
