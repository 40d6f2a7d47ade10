/*
 * Backs the list of discount filter options for LocalDiscountFragment. setData supplies the
 * ListItem rows, and getView draws each row with its subtitle, a colour chosen by its enabled
 * flag, and a check mark when it is selected. Drawing a selected row also records it as the
 * current selection. Each row's container gets a DiscountItemClickListener, which reads and writes
 * this adapter's package-visible fields to switch the selection and reload the fragment.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.model.KeyValue;
import com.Vallalia.localtravel.model.ListItem;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class DiscountFilterAdapter extends BaseAdapter{
	
	private List<ListItem> items = new ArrayList<ListItem>();
	private LayoutInflater inflater;
	/**
	 * Last drawn row whose selected flag was true; it stays null until such a row has been bound,
	 * and the click listener clears its flag when switching.
	 */
	ListItem selectedItem;
	/**
	 * Holds a reference rather than a copy, so the click listener's setValue changes the caller's
	 * object; setSelected must be called before any row is clicked.
	 */
	KeyValue filter;
	final LocalDiscountFragment fragment;
	RadioButton radioButton;
	
	public DiscountFilterAdapter(LocalDiscountFragment frag,Context c,RadioButton rb){
		fragment = frag;
		inflater = LayoutInflater.from(c);
		radioButton = rb;
	}

	public void setSelected(KeyValue kv){
		this.filter = kv;
	}
	
	public void setData(List<ListItem> ll){
		// A list that CommonUtils.isEmpty reports as empty is ignored, so the previous rows stay
		// and no refresh happens.
		if(!CommonUtils.isEmpty(ll)){
			this.items = ll;
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DiscountViewHolder holder;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// kept in its tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.discount_filter_item, null);
			holder = new DiscountViewHolder(this);
			holder.container = (RelativeLayout)convertView.findViewById(R.id.rl);
			holder.nameView = (TextView)convertView.findViewById(R.id.item_name);
			holder.checkView = (ImageView)convertView.findViewById(R.id.discount_select);
			convertView.setTag(holder);
		}else{
			holder = (DiscountViewHolder)convertView.getTag();
		}
		
		final ListItem item = items.get(position);
		holder.nameView.setText(item.getSubtitle());
		// getEnabled returns a nullable Boolean, so null counts as false and only an explicit true
		// gets the hot colour.
		if(item.getEnabled()!=null&&item.getEnabled()){
			holder.nameView.setTextColor(fragment.getResources().getColor(R.color.hot));
		}else{
			holder.nameView.setTextColor(fragment.getResources().getColor(R.color.light_black));
		}
		if(item.getSelected()!=null&&item.getSelected()){
			holder.checkView.setVisibility(View.VISIBLE);
			this.selectedItem = item;
		}else{
			holder.checkView.setVisibility(View.GONE);
		}
		// A fresh listener is attached on every bind because a recycled row may now show a
		// different item.
		holder.container.setOnClickListener(new DiscountItemClickListener(this,item));
		return convertView;
	}

}
