/*
 * Holds the FAQ screen's entries and renders each one as a row showing its question. Row views are
 * reused through a holder kept in each view's tag.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.Faq;

import java.util.ArrayList;
import java.util.List;

class FaqAdapter extends BaseAdapter {
	private List<Faq> faqs = new ArrayList<Faq>();
	private LayoutInflater inflater;

	final FAQActivity activity;

	public FaqAdapter(FAQActivity activity, Context c) {
		this.activity = activity;
		inflater = LayoutInflater.from(c);
	}

	/**
	 * Appends rather than replaces, so each successful load adds its FAQs after those already
	 * shown. An empty list changes nothing and triggers no redraw.
	 */
	public void addFaqs(List<Faq> faqs) {
		if (!CommonUtils.isEmpty(faqs)) {
			this.faqs.addAll(faqs);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.faqs.size();
	}

	@Override
	public Object getItem(int position) {
		return this.faqs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, so it does not stay tied to one FAQ if the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FaqViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.faq_list_item, null);
			holder = new FaqViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.faq_title);
            holder.detailButton = (ImageButton) convertView.findViewById(R.id.faq_detail);
            convertView.setTag(holder);
		} else {
			holder = (FaqViewHolder) convertView.getTag();
		}

		Faq faq = this.faqs.get(position);
		holder.titleView.setText(faq.question);

		return convertView;
	}

}
