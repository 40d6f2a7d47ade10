/*
 * Toggles a view inside a LinearLayout between shown and hidden over 300 ms. A bottom margin of 0
 * means shown, and the animation moves it to minus the view's height; any other margin moves back
 * to 0. The view is made visible at the start and set GONE only when a hide finishes.
 */
package com.Vallalia.localtravel.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

// Slides a view in or out by animating its bottom margin
public class ViewAnimation extends Animation {
	private View view = null;
	private LinearLayout.LayoutParams lp = null;
	
	private int initialTop = 0;
	private int targetTop = 0;

	public ViewAnimation(View view) {
		prepare(view, 300);
	}
	
	private void prepare(View sender, int duration){
		setDuration(duration);
		view = sender;
		// The view's layout params must be LinearLayout.LayoutParams, or this cast throws.
		lp = (LinearLayout.LayoutParams)view.getLayoutParams();
		initialTop = lp.bottomMargin;
		// The height is read here, so the view must already be laid out; a height of 0 makes both
		// targets 0. For example, height 120 and margin 0 give a target of -120, and the margin is
		// -60 at interpolated time 0.5.
		targetTop = initialTop==0 ? 0-view.getHeight() : 0;
		
		view.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		
		if(interpolatedTime < 1.0f){
			int bottomMargin = (int)((targetTop - initialTop) * interpolatedTime);
			lp.bottomMargin = initialTop + bottomMargin;
			view.requestLayout();
		} else {
			lp.bottomMargin = targetTop;
			view.requestLayout();
			if(targetTop !=0) view.setVisibility(View.GONE);
		}
	}

}
