/*
 * Text field that shows a tap-to-clear icon on its right while it is focused and holds text, and
 * switches typeface style between empty and filled. The constructor reads both styles from XML,
 * picks the icon and registers the field as its own text and focus listener. Text and focus
 * changes flow through updateCancelVisibility into setCancelVisible, which swaps the icon into the
 * right drawable slot or restores the original drawable. A press and release on the icon clears
 * the text. Every hide calls the AddCardRefreshable given to setClearListener, so that listener
 * must be set before the field loses focus or is emptied.
 */
package com.Vallalia.localtravel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.Vallalia.localtravel.R;

public class ClearableEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
       
    /**
     * Mirrors the last focus state from onFocusChange, because text changes only update the icon
     * while the field is focused.
     */
    private boolean hasFocus;
    private final int filledTypefaceStyle;
    private final int emptyTypefaceStyle;
    private AddCardRefreshable clearListener;
    
    Drawable cancelIcon;
    private Drawable[] compoundDrawables;
    private boolean cancelPressed;

    public ClearableEditText(Context context) {
       this(context, null);
    }
    
    public ClearableEditText(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray a = context.obtainStyledAttributes(attr, R.styleable.ClearableEditText);
        emptyTypefaceStyle = a.getInt(R.styleable.ClearableEditText_emptyTextStyle, Typeface.NORMAL);
        filledTypefaceStyle = a.getInt(R.styleable.ClearableEditText_filledTextStyle, Typeface.NORMAL);
        a.recycle();
        
        // A right drawable set in XML is reused as the clear icon; otherwise del_icon is loaded.
        cancelIcon = getCompoundDrawables()[2];
        // Skipped in the layout editor, where the icon stays as XML gave it, possibly null.
        if(!isInEditMode()){
        	if(cancelIcon == null){
                cancelIcon = getResources().getDrawable(R.drawable.del_icon);
            }
            cancelIcon.setBounds(0, 0, cancelIcon.getIntrinsicWidth(), cancelIcon.getIntrinsicHeight());
        }
        
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }
  
    private void setCancelVisible(boolean visible) {
    	// Captured on the first call, before the icon can have been swapped in, so slot 2 keeps
    	// the original right drawable for restoring.
    	if(compoundDrawables == null){
    		compoundDrawables = getCompoundDrawables();
    	}
        if (visible) {
        	setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0],
                   compoundDrawables[1], cancelIcon, compoundDrawables[3]);
        } else {
        	setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0],
                     compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        	clearListener.onRefresh();
        }
    }

 /**
  * Public methods
  */
    public void updateCancelVisibility() {
        setCancelVisible(getText().length() > 0);
    }

 /**
  * TextWatcher
  */
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            updateCancelVisibility();
        }
        // The style follows emptiness whatever the focus state; both styles default to
        // Typeface.NORMAL when the attributes are absent.
        setTypeface(null, getText().length() > 0 ? filledTypefaceStyle : emptyTypefaceStyle);
    }

 /**
  * OnFocusChangeListener
  */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            updateCancelVisibility();
        } else {
            // Losing focus always hides the icon, even when text is present.
            setCancelVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press counts as a clear tap when the icon shows (focused, with text) and it lands
                // in the icon-wide strip inside the right padding. With width 400, padding 10 and
                // icon 40, that means x > 350.
                cancelPressed = hasFocus && getText().length() > 0 && cancelIcon != null
                        && event.getX() > (getWidth() - getPaddingRight() - cancelIcon.getIntrinsicWidth());         
                break;

            case MotionEvent.ACTION_UP:
                // Clears only if the press began on the icon; the release position is not checked
                // again.
                if (cancelPressed) {
                    setText("");
                    setCancelVisible(false);
                }
                break;

            default:
                break;
        }
     
        // The event still reaches EditText, so cursor placement and focus keep working.
        return super.onTouchEvent(event);
    }
    
    public void setClearListener(AddCardRefreshable _clearListener){
    	clearListener = _clearListener;
    }
}
