/*
 * Backs the exchange-rate currency picker list. It holds the current currencies, labels each row
 * with name and code, and gives each row a listener that carries its currency back to the
 * exchange-rate activity. Row views are recycled through a holder kept in each view's tag.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.Currency;

import java.util.ArrayList;
import java.util.List;

class CurrencyAdapter extends BaseAdapter {
	/**
	 * Starts empty, so the list shows zero rows until the first non-empty setCurrencies call.
	 */
	private List<Currency> currencies = new ArrayList<Currency>();
	private LayoutInflater inflater;

	final ExchangeRateActivity activity;

	public CurrencyAdapter(ExchangeRateActivity activity, Context c) {
		this.activity = activity;
		inflater = LayoutInflater.from(c);
	}

	public void setCurrencies(List<Currency> currencies) {
		// An empty list is ignored, so a failed or empty load keeps the currencies already shown.
		// A non-empty list is kept by reference, not copied.
		if (!CommonUtils.isEmpty(currencies)) {
			this.currencies = currencies;

			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.currencies.size();
	}

	@Override
	public Object getItem(int position) {
		return this.currencies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CurrencyViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exchange_rate_list_item, null);
			holder = new CurrencyViewHolder(this);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rl);
			holder.nameView = (TextView) convertView.findViewById(R.id.currency_name);
			holder.selectIcon = (ImageView) convertView.findViewById(R.id.select);
			convertView.setTag(holder);
		} else {
			holder = (CurrencyViewHolder) convertView.getTag();
		}

		// A new listener is attached on every bind because a recycled row may now show a different
		// currency. The label reads name, a space, then code, e.g. "Euro EUR".
		Currency currency = this.currencies.get(position);
		holder.nameView.setText(currency.name + " " + currency.code);
		holder.rootLayout.setOnClickListener(new CurrencyItemClickListener(this, currency));

		return convertView;
	}

}
