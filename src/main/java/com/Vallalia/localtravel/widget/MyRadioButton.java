/*
 * Radio button that, when it has a right drawable, draws its text and that drawable as one block
 * centered in its width.
 */
package com.Vallalia.localtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MyRadioButton extends RadioButton {
	
	public MyRadioButton(Context context) {
		super(context);
	}
	
	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable[] drawables = getCompoundDrawables();
		if (drawables != null) {
			Drawable drawableRight = drawables[2];
			if (drawableRight != null) {
				// center text and right drawable together
				float textWidth = getPaint().measureText(getText().toString());
				int drawablePadding = getCompoundDrawablePadding();
				int drawableWidth = drawableRight.getIntrinsicWidth();
				float bodyWidth = textWidth + drawableWidth + drawablePadding;
				// The right padding takes all space beyond the text, gap and icon, so they pack to
				// the left; the translate then shifts them by half that space. For example, width
				// 300, text 80, icon 24 and gap 6 give a block of 110, a padding of 190 and a
				// shift of 95.
				setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
				canvas.translate((getWidth() - bodyWidth) / 2, 0);
			}
		}
		super.onDraw(canvas);
	}
}
