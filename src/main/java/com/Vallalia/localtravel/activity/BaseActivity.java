package com.Vallalia.localtravel.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.Vallalia.localtravel.R;

/**
 * Base of the travel screens. The title bar set-up gives the layout's back view (R.id.back), when
 * there is one, a listener that calls goBack.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Must run after setContentView.
     */
    protected void initActivity() {
        // Null when the layout has no back view, or before setContentView; then no listener is
        // set.
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new BaseActivityClickListener(this));
        }
    }

    protected void initTopBar() {
        initActivity();
    }

    protected void initBase() {
        initActivity();
    }

    /**
     * Package-private, so only subclasses in this package can override what back does.
     */
    void goBack() {
        finish();
    }
}
