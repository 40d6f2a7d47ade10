/*
 * Email registration step. The next button starts disabled. EmailTextWatcher reacts to edits in
 * the email field, and RegisterEmailSubmitListener handles the button. requestRegister sends the
 * typed email as the contact of a REGISTER request, and RegisterEmailCodeCallback gets both the
 * activity and that email.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.RegisterRequest;

public class RegisterEmailActivity extends BaseActivity {
	private EditText emailInput;
	Button nextButton;
	/**
	 * Holds this activity; it is set in onCreate before any request can be sent.
	 */
	Context context;

	/**
	 * Changes the colour along with the enabled state, so the disabled look is visible.
	 */
	final void disableNextButton() {
		nextButton.setEnabled(false);
		nextButton.setBackgroundColor(getResources().getColor(R.color.register_next_disable));
	}

	final void requestRegister() {
		String email = emailInput.getEditableText().toString();
		RegisterRequest request = new RegisterRequest.Builder().contact(email).build();
		ApiClient.send(context, request, ProtocolService.REGISTER, new RegisterEmailCodeCallback(this, email));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_email);
		context = this;

		initTopBar();

		nextButton = (Button) findViewById(R.id.next);
		// The button is disabled before listeners are attached, so it cannot be pressed until the
		// text watcher allows it.
		disableNextButton();
		emailInput = (EditText)findViewById(R.id.email);

		nextButton.setOnClickListener(new RegisterEmailSubmitListener(this));
		emailInput.addTextChangedListener(new EmailTextWatcher(this));
	}
}
