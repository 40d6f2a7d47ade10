/*
 * Makes "to" the active side, focuses its amount field and opens the currency popup so the next
 * pick applies to that side.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class ExchangeToClickListener implements View.OnClickListener {
	final ExchangeRateActivity activity;

	ExchangeToClickListener(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Must be set before the popup opens, because the item click reads it to choose the side.
		activity.focusSide = 2;
		activity.toAmount.requestFocus();
		activity.showCurrencyPopup();
        StatService.onEvent(activity, "10026", "\u6c47\u7387\u6362\u7b97-to\u5e01\u79cd-\u70b9\u51fb");
	}

}
