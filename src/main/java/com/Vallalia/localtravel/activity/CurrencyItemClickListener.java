/*
 * Applies a currency picked from the popup to whichever converter side is active and saves it as
 * that side's default. It then reloads the rate, closes the popup and reports an analytics event.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.protobean.Currency;
import com.baidu.mobstat.StatService;

class CurrencyItemClickListener implements View.OnClickListener {
	final CurrencyAdapter adapter;
	final Currency currency;

	CurrencyItemClickListener(CurrencyAdapter adapter, Currency currency) {
		this.adapter = adapter;
		this.currency = currency;
	}

	@Override
	public void onClick(View v) {
		// Side 1 is "from"; any other value, including 0, updates the "to" side. The saved value
		// joins code and name with an underscore, e.g. "EUR_Euro".
		if (adapter.activity.focusSide == 1) {
			adapter.activity.setFromCurrency(currency.code, currency.name);
            PreferenceUtil.putString(adapter.activity, "fromDefault", currency.code + "_" + currency.name);
		} else {
			adapter.activity.setToCurrency(currency.code, currency.name);
            PreferenceUtil.putString(adapter.activity, "toDefault", currency.code + "_" + currency.name);
		}
		// The rate is requested from the text of both code views.
		adapter.activity.loadRate(adapter.activity.fromCode.getText().toString(), adapter.activity.toCode.getText().toString());
		adapter.activity.popupWindow.dismiss();
        StatService.onEvent(adapter.activity, "10027", "\u6c47\u7387\u6362\u7b97-\u5e01\u79cd\u5217\u8868-\u70b9\u51fb");
	}

}
