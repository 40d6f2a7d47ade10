/*
 * Registration entry screen that offers phone or email sign-up, each row opening its own flow
 * through a dedicated click listener.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.Vallalia.localtravel.R;

public class RegisterActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initTopBar();
		
		RelativeLayout phoneRl = (RelativeLayout) findViewById(R.id.phone_rl);
		RelativeLayout emailRl = (RelativeLayout) findViewById(R.id.email_rl);

		phoneRl.setOnClickListener(new RegisterPhoneEntryListener(this));
		emailRl.setOnClickListener(new RegisterEmailEntryListener(this));
	}

}
