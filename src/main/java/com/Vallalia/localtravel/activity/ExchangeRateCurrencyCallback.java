/*
 * Fills the currency picker from the server's currency list, or from the locally stored list when
 * the request fails.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Currency;
import com.Vallalia.localtravel.protobean.CurrencyResponse;

import java.util.List;

class ExchangeRateCurrencyCallback implements ResponseCallback<CurrencyResponse> {
	final ExchangeRateActivity activity;

	ExchangeRateCurrencyCallback(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errCode) {
		// fall back to the locally stored currencies
        DatabaseManager dm = DatabaseManager.getInstance(activity.context);
        List<Currency> currencies = dm.getCurrencies();
		// setCurrencies ignores an empty list, so with nothing stored the picker keeps whatever it
		// already shows.
		activity.currencyAdapter.setCurrencies(currencies);
	}

	@Override
	public void onSuccess(CurrencyResponse response) {
		activity.currencyAdapter.setCurrencies(response.currencies);
	}

}
