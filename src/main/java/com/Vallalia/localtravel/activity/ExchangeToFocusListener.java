/*
 * When the "to" amount field gains focus, removes one watcher from the "from" field and adds the
 * other to the "to" field. This lets the focused field drive the conversion.
 */
package com.Vallalia.localtravel.activity;

import android.text.TextWatcher;
import android.view.View;

class ExchangeToFocusListener implements View.OnFocusChangeListener {
	final ExchangeRateActivity activity;
	final TextWatcher removeWatcher;
	final TextWatcher addWatcher;

	ExchangeToFocusListener(ExchangeRateActivity activity, TextWatcher removeWatcher, TextWatcher addWatcher) {
		this.activity = activity;
		this.removeWatcher = removeWatcher;
		this.addWatcher = addWatcher;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus changes nothing; the "from" side's focus listener performs the opposite
		// swap.
		if (hasFocus) {
			activity.fromAmount.removeTextChangedListener(removeWatcher);
			activity.toAmount.addTextChangedListener(addWatcher);
		}
	}

}
