/*
 * Plays a ViewAnimation on the download tip view of VideoStrategyActivity each time the bound view
 * is clicked, building a new animation object per click.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.widget.ViewAnimation;

class AnimateClickListener implements View.OnClickListener {

    final VideoStrategyActivity activity;

    AnimateClickListener(VideoStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.downloadTipView.startAnimation(new ViewAnimation(activity.downloadTipView));
    }
}
