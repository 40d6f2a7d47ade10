/*
 * Handles the currency list response for the exchange-rate screen. It fills the currency adapter
 * and saves the list on a background thread. It then resolves display names for the two default
 * codes, applies and stores them, and requests rates last, after both defaults are set on the
 * activity.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Currency;
import com.Vallalia.localtravel.protobean.CurrencyResponse;

import java.util.List;

/**
 * 货币类型数据回调
 */
class CurrencyCallback implements ResponseCallback<CurrencyResponse> {
	final ExchangeRateActivity activity;

	CurrencyCallback(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode) {
		// Failure only shows a toast; the adapter and the defaults are left as they were.
		CommonUtils.showToast(activity.context, R.string.get_data_fail);
	}

	@Override
	public void onSuccess(CurrencyResponse response) {
		List<Currency> currencies = response.currencies;
		activity.currencyAdapter.setCurrencies(currencies);
		// The database write runs on its own thread, and this method carries on without waiting
		// for it.
		new CurrencySaveTask(this, currencies).start();

		// 初始化两种默认货币类型
		String fromCode = response.fromDefault;
		String toCode = response.toDefault;
		String fromCurrency = null;
		String toCurrency = null;
		// The loop stops as soon as both names are found, and a code with no match leaves its name
		// null.
		for (Currency currency : currencies) {// 遍历现有货币类型，获取默认货币类型名称
			if (currency.code.equals(fromCode)) {
				fromCurrency = currency.name;
			}
			if (currency.code.equals(toCode)) {
				toCurrency = currency.name;
			}
			if (fromCurrency != null && toCurrency != null) {
				break;
			}
		}
		// 汇出初始化
		activity.setFromCurrency(fromCode, fromCurrency);
		// 汇入初始化
		activity.setToCurrency(toCode, toCurrency);
		// 存入默认货币信息
		PreferenceUtil.putString(activity, "fromDefault", fromCode + "_"
				+ fromCurrency);
		// Each default is saved as code and name joined by an underscore, so "USD" with "US
		// Dollar" is stored as "USD_US Dollar".
		PreferenceUtil.putString(activity, "toDefault", toCode + "_"
				+ toCurrency);

		activity.loadRate(fromCode, toCode);
		// 获取汇率数据
		activity.loadRates();
	}

}
