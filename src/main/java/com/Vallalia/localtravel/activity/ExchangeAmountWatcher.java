/*
 * Converts the "from" amount into the "to" amount as the user types, and reports an analytics
 * event for each edit.
 */
package com.Vallalia.localtravel.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mobstat.StatService;

class ExchangeAmountWatcher implements TextWatcher {
	final ExchangeRateActivity activity;

	ExchangeAmountWatcher(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only a negative rate, such as the -1 set when no rate could be loaded, stops both the
		// conversion and the event.
		if (activity.exchangeRate < 0.0) {
            return;
        }
		activity.convertAmount(s.toString());
        StatService.onEvent(activity, "10028", "\u6c47\u7387\u6362\u7b97-\u5f55\u5165\u6846-\u5f55\u5165");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count , int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
