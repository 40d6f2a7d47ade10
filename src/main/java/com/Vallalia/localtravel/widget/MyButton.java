package com.Vallalia.localtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button of the tab headers that shows the current destination.
 */
public class MyButton extends Button {

	/**
	 * Adds nothing to Button; the three constructors let it be built from code or inflated from
	 * XML.
	 */
	public MyButton(Context context) {
		super(context);
	}

	public MyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
