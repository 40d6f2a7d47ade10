/*
 * Base for web-page screens. initTitleBar finds the shared title-bar center button and close
 * button and makes close run BaseWebCloseListener. Subclasses call it after setContentView, so
 * both views already exist.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.Vallalia.localtravel.R;

public class BaseWebActivity extends BaseActivity {
    protected Button centerButton;
    protected ImageButton backButton;

    public void initTitleBar() {
        centerButton = (Button) findViewById(R.id.centerButton);
        backButton = (ImageButton) findViewById(R.id.web_close);
        backButton.setOnClickListener(new BaseWebCloseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
