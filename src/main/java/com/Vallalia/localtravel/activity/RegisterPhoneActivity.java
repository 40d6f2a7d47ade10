/*
 * Phone registration step. The next button starts disabled, PhoneTextWatcher reacts to edits, and
 * RegisterPhoneSubmitListener handles the button. requestRegister sends the typed number as the
 * contact of a REGISTER request and passes the number on to RegisterPhoneCodeCallback.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.RegisterRequest;

public class RegisterPhoneActivity extends BaseActivity {
	private EditText phoneInput;
	Button nextButton;

	/**
	 * Updates the colour with the enabled state so the disabled look matches.
	 */
	final void disableNextButton() {
		nextButton.setEnabled(false);
		nextButton.setBackgroundColor(getResources().getColor(R.color.register_next_disable));
	}
	
	final void requestRegister() {
		// The text is sent exactly as typed; no trimming or format check happens here.
		String phone = phoneInput.getEditableText().toString();
		RegisterRequest request = new RegisterRequest.Builder().contact(phone).build();
		ApiClient.send(this, request, ProtocolService.REGISTER, new RegisterPhoneCodeCallback(this, phone));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_phone);

		initTopBar();

		nextButton = (Button) findViewById(R.id.next);
		// Disabled before the listeners are attached, so the button stays off until the watcher
		// turns it on.
		disableNextButton();
		phoneInput = (EditText) findViewById(R.id.phone_num);

		nextButton.setOnClickListener(new RegisterPhoneSubmitListener(this));
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
	}
}
