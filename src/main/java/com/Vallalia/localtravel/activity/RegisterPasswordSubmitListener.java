package com.Vallalia.localtravel.activity;

import android.text.TextUtils;
import android.view.View;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;

class RegisterPasswordSubmitListener implements View.OnClickListener {

	RegisterPasswordSubmitListener(RegisterEnterPWActivity activity) {
		this.activity = activity;
	}
	
	final RegisterEnterPWActivity activity;
	@Override
	public void onClick(View v) {
		String password = activity.passwordInput.getEditableText().toString();
		// An empty password is stopped here with a toast and never reaches login. A password
		// made only of spaces counts as not empty.
		if (TextUtils.isEmpty(password)) {
			CommonUtils.showToast(activity.context, R.string.pw_cant_empty);
		} else {
			activity.login(password);
		}
	}

}
