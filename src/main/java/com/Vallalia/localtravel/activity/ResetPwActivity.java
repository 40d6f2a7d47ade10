/*
 * Password reset for an account passed in the intent. A 60-second countdown handler starts in
 * onCreate, and the same ResetPwTextWatcher class watches all three inputs. The confirm button
 * starts disabled. requestRetrieve asks for a new code through RETRIEVE. submitReset checks the
 * inputs locally before sending the RESET request.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.ResetRequest;
import com.Vallalia.localtravel.protobean.RetrieveRequest;
import com.Vallalia.localtravel.common.CommonUtils;

public class ResetPwActivity extends BaseActivity {

	private String account;
	EditText vcodeInput;
	EditText newPwInput;
	EditText confirmPwInput;
	TextView getCodeView;
	Button sureButton;

	/**
	 * Starting value, in seconds, for the countdown that ResetPwCountdownHandler runs.
	 */
	int countdownSeconds = 60;

	final void disableSureButton() {
		sureButton.setEnabled(false);
		sureButton.setBackgroundColor(getResources().getColor(R.color.register_next_disable));
	}

	final void requestRetrieve() {
		RetrieveRequest request = new RetrieveRequest.Builder().contact(account).build();
		ApiClient.send(this, request, ProtocolService.RETRIEVE, new ResetPwSendCodeCallback(this));
	}

	/**
	 * Stops at the first failed check and shows a toast: first the code must parse as an int, then
	 * both passwords must be non-empty and equal. Only then is the request sent.
	 */
	final void submitReset() {
		String vcode = vcodeInput.getEditableText().toString();
		String newPw = newPwInput.getEditableText().toString();
		String confirmPw = confirmPwInput.getEditableText().toString();

		int code;

		try {
			// Empty or non-numeric text such as "12a" throws and ends the method. The code travels
			// as an int, so "0123" is sent as 123.
			code = Integer.parseInt(vcode);
		} catch (NumberFormatException e) {
			CommonUtils.showToast(this, "请输入正确的验证码");
			return;
		}

		// For example, "abc" and "abd" fail here, and so do two empty fields.
		if (TextUtils.isEmpty(newPw) || TextUtils.isEmpty(confirmPw) || !newPw.equals(confirmPw)) {
			CommonUtils.showToast(this, "两次密码输入不一致");
			return;
		}

		ResetRequest request = new ResetRequest.Builder().contact(account).vcode(code).password(newPw).build();
		ApiClient.send(this, request, ProtocolService.RESET, new ResetPwResultCallback(this));
	}

	/**
	 * Created when the activity is constructed, so it is ready when onCreate posts the first tick.
	 */
	final Handler timerHandler = new ResetPwCountdownHandler(this);

	/**
	 * True only while the screen is in the foreground; onPause clears it and onResume sets it.
	 */
	boolean isActive = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pw);

		initTopBar();

		account = this.getIntent().getStringExtra("account");

		sureButton = (Button) findViewById(R.id.sure);
		vcodeInput = (EditText) findViewById(R.id.vcode);
		// Each field gets its own watcher instance, so editing any of the three can update the
		// button state.
		vcodeInput.addTextChangedListener(new ResetPwTextWatcher(this));
		newPwInput = (EditText) findViewById(R.id.new_pw);
		newPwInput.addTextChangedListener(new ResetPwTextWatcher(this));
		confirmPwInput = (EditText) findViewById(R.id.confirm_pw);
		confirmPwInput.addTextChangedListener(new ResetPwTextWatcher(this));
		getCodeView = (TextView) findViewById(R.id.getCode);

		sureButton.setOnClickListener(new ResetPwSubmitListener(this));
		getCodeView.setOnClickListener(new ResetPwResendCodeListener(this));

		// Runs after the listeners are attached, so the button starts disabled whatever the
		// watchers did earlier.
		disableSureButton();

		// Message 1 with zero delay starts the countdown right after onCreate returns.
		timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), 0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		isActive = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
	}
}
