/*
 * Receives the rate for one currency pair and applies it to the exchange-rate screen. On success
 * it also stores the rate locally; on failure or an empty response it falls back to the stored
 * rate for the pair.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Rate;
import com.Vallalia.localtravel.protobean.RateResponse;

class ExchangeRateCallback implements ResponseCallback<RateResponse> {
	final ExchangeRateActivity activity;
	final String fromCode;
	final String toCode;

	ExchangeRateCallback(ExchangeRateActivity activity, String fromCode, String toCode) {
		this.activity = activity;
		this.fromCode = fromCode;
		this.toCode = toCode;
	}

	@Override
	public void onFailure(int errCode) {
		// fall back to the locally stored rate
        DatabaseManager dm = DatabaseManager.getInstance(activity.context);
        Rate rate = dm.getRate(fromCode, toCode);
        // With no stored rate, the rate becomes -1, which the amount watchers treat as "no rate"
        // and skip. The rate text is cleared and the update line shows the failure message.
        if (rate != null) {
            activity.applyRate(rate);
        } else {
            activity.exchangeRate = -1;
            activity.updateTime.setText(activity.getResources().getString(R.string.get_data_fail));
            activity.rateValue.setText("");
        }
    }

	@Override
	public void onSuccess(RateResponse response) {
		// Only the first rate is used. An empty list falls back like a failure.
		if (CommonUtils.isEmpty(response.rates)) {
			onFailure(0);
			return;
		}
		Rate rate = response.rates.get(0);
        activity.applyRate(rate);
        DatabaseManager dm = DatabaseManager.getInstance(activity.context);
        // Stored after being applied, so a later failed request for this pair can fall back to it.
        dm.updateRate(rate);
	}

}
