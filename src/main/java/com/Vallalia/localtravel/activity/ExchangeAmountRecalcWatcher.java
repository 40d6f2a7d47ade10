/*
 * Recomputes the conversion from whichever amount field is marked as the active side. It does
 * nothing until a positive rate and an active side both exist.
 */
package com.Vallalia.localtravel.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ExchangeAmountRecalcWatcher implements TextWatcher {
	final ExchangeRateActivity activity;

	ExchangeAmountRecalcWatcher(ExchangeRateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
        // A rate of 0, the -1 failure marker, or focusSide 0 means there is nothing to convert. An
        // empty active field is also skipped, so clearing it leaves the other amount unchanged.
        if ((activity.exchangeRate > 0.0) && (activity.focusSide > 0)) {
            if ((activity.focusSide == 1) && !TextUtils.isEmpty(activity.fromAmount.getEditableText().toString())) {
                activity.convertAmount(activity.fromAmount.getEditableText().toString());
            }
            if ((activity.focusSide == 2) && !TextUtils.isEmpty(activity.toAmount.getEditableText().toString())) {
                activity.reverseConvertAmount(activity.toAmount.getEditableText().toString());
            }
        }
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count , int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
