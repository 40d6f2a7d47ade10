/*
 * When the "from" amount field gains focus, removes one watcher from the "to" field and adds the
 * other to the "from" field. This lets the focused field drive the conversion.
 */
package com.Vallalia.localtravel.activity;

import android.text.TextWatcher;
import android.view.View;

class ExchangeFromFocusListener implements View.OnFocusChangeListener {
	final ExchangeRateActivity activity;
	final TextWatcher removeWatcher;
	final TextWatcher addWatcher;

	ExchangeFromFocusListener(ExchangeRateActivity activity, TextWatcher removeWatcher, TextWatcher addWatcher) {
		this.activity = activity;
		this.removeWatcher = removeWatcher;
		this.addWatcher = addWatcher;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus changes nothing; the "to" side's focus listener performs the opposite swap.
		if (hasFocus) {
			activity.toAmount.removeTextChangedListener(removeWatcher);
			activity.fromAmount.addTextChangedListener(addWatcher);
		}
	}
}
