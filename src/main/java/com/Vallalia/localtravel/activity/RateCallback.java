/*
 * Receives exchange rates and, when the list is not empty, saves them on a background
 * RateSaveTask. Failures are dropped without any message, and nothing from this response is shown
 * on screen.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Rate;
import com.Vallalia.localtravel.protobean.RateResponse;

import java.util.List;

/**
 * 货币汇率数据回调
 */
class RateCallback implements ResponseCallback<RateResponse> {
	final ExchangeRateActivity activity;

	RateCallback(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int errorCode) {

	}

	@Override
	public void onSuccess(RateResponse response) {
		List<Rate> rates = response.rates;
		if (!CommonUtils.isNullOrEmpty(rates)) {
			new RateSaveTask(this, rates).start();
		}
	}

}
