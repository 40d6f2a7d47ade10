/*
 * Watches the phone field of RegisterPhoneActivity. After each edit, a number that is not blank
 * once trimmed enables nextButton with the register_next colour, while a blank one goes to the
 * activity's disableNextButton.
 */
package com.Vallalia.localtravel.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.Vallalia.localtravel.R;

/**
 * Enables the next button while the phone number is not empty.
 */
class PhoneTextWatcher implements TextWatcher {

	PhoneTextWatcher(RegisterPhoneActivity activity) {
		this.activity = activity;
	}

	final RegisterPhoneActivity activity;

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Spaces alone are trimmed away, so "  " keeps the button off.
		if (!TextUtils.isEmpty(s.toString().trim())) {
			activity.nextButton.setEnabled(true);
			activity.nextButton.setBackgroundColor(activity.getResources().getColor(R.color.register_next));
		} else {
			activity.disableNextButton();
		}
	}

}
