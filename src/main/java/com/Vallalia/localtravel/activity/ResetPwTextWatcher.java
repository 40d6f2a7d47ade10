/*
 * Watches the reset form inputs. The confirm button is enabled, with the register-next colour,
 * only while the code, new password and confirm fields are all non-empty; otherwise the activity's
 * disableSureButton is called.
 */
package com.Vallalia.localtravel.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.Vallalia.localtravel.R;

class ResetPwTextWatcher implements TextWatcher {

	ResetPwTextWatcher(ResetPwActivity activity) {
		this.activity = activity;
	}
	
	final ResetPwActivity activity;
	
	/**
	 * Only afterTextChanged does any work; the other two callbacks exist because the interface
	 * requires them.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// All three fields are read on every change, not just the edited one, so the result is the
		// same whichever field fired.
		String vcode = activity.vcodeInput.getEditableText().toString();
		String pw = activity.newPwInput.getEditableText().toString();
		String pwConfirm = activity.confirmPwInput.getEditableText().toString();
		
		if (!TextUtils.isEmpty(vcode) && !TextUtils.isEmpty(pw) && !TextUtils.isEmpty(pwConfirm)) {
			activity.sureButton.setEnabled(true);
			activity.sureButton.setBackgroundColor(activity.getResources().getColor(R.color.register_next));
		} else {
			activity.disableSureButton();
		}
	}
	
}
