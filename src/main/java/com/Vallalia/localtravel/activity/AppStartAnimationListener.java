/*
 * Leaves the start screen when its animation ends by calling goToMain. The start and repeat
 * callbacks do nothing, so only the end of the animation leads onward.
 */
package com.Vallalia.localtravel.activity;

import android.view.animation.Animation;

class AppStartAnimationListener implements Animation.AnimationListener {

    final AppStartActivity activity;

    AppStartAnimationListener(AppStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.goToMain();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
