/*
 * Password step of registration for an account passed in the intent. The prompt text depends on
 * the account type: type 1 is phone, any other value is email. A countdown handler is started as
 * soon as the screen is created. isActive records whether the screen is in the foreground. login
 * and loadUserInfo go through a ChatManager built with this activity's handler, and
 * requestSendPassword asks the server to send again through SEND_PW.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.RegisterRequest;
import com.Vallalia.utils.ChatManager;

public class RegisterEnterPWActivity extends BaseActivity {
	private TextView acceptText;
	private Button nextButton;
	EditText passwordInput;
	TextView resendText;

	private String account;

	private int accountType;

	Context context;

	private ChatManager chatManager = null;
	/**
	 * Given to ChatManager in onCreate; it is created with the activity, on the main thread.
	 */
	Handler handler = new Handler();

	/**
	 * Starting value, in seconds, for the countdown handled by timerHandler.
	 */
	int countdownSeconds = 60;

	/**
	 * chatManager is created in onCreate, so this must run only after onCreate.
	 */
	final void login(String password) {
		chatManager.login(account, password, new RegisterLoginCallback(this));
	}

	final void loadUserInfo() {
		chatManager.loadUserInfo(new RegisterSuccessCallback(this));
	}

	final void requestSendPassword() {
		RegisterRequest request = new RegisterRequest.Builder().contact(account).build();
		ApiClient.send(context, request, ProtocolService.SEND_PW, new RegisterSendCodeCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_enterpw);
		context = this;

		chatManager = new ChatManager(context, handler);

		initTopBar();

		account = this.getIntent().getStringExtra("account");
		// Defaults to 1 when the extra is missing, so the account is then treated as a phone
		// number.
		accountType = this.getIntent().getIntExtra("type", 1);

		acceptText = (TextView) findViewById(R.id.register_v);
		nextButton = (Button) findViewById(R.id.next);
		passwordInput = (EditText) findViewById(R.id.password);
		resendText = (TextView) findViewById(R.id.send_again);

		// type 1 为手机号，其余为邮箱
		if (accountType == 1) {
			acceptText.setText(getString(R.string.accept_phone, account));
		} else {
			acceptText.setText(getString(R.string.accept_email, account));
		}

		nextButton.setOnClickListener(new RegisterPasswordSubmitListener(this));
		resendText.setOnClickListener(new RegisterResendCodeListener(this));

		// Message 1 with zero delay queues the first countdown tick to run right after onCreate
		// returns.
		timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), 0);
	}

	/**
	 * Field initializers run when the activity is constructed, so timerHandler exists before
	 * onCreate uses it, even though it is declared below.
	 */
	final Handler timerHandler = new RegisterCountdownHandler(this);

	/**
	 * Cleared in onPause and set again in onResume, so it is true only while the screen is in the
	 * foreground.
	 */
	boolean isActive = true;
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
