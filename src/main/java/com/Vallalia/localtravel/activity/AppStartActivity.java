/*
 * Splash screen that fades the start layout in from 30% to full opacity over two seconds, with
 * AppStartAnimationListener attached to the animation. goToMain opens MainActivity and finishes
 * this activity, so pressing back from the main screen does not return to the splash.
 */
package com.Vallalia.localtravel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.Vallalia.localtravel.R;

public class AppStartActivity extends Activity {
    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.start, null);
        setContentView(view);

        // Starts at 0.3 rather than 0, so the layout is faintly visible from the first frame.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        view.startAnimation(animation);
        animation.setAnimationListener(new AppStartAnimationListener(this));
    }
}
