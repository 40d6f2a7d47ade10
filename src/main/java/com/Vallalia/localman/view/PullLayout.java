package com.Vallalia.localman.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A vertical layout of a hidden header and a list: pulling down while the list shows its top
 * shows the header. Let go after pulling far enough, the header stays (state 4) until reset.
 */
public class PullLayout extends LinearLayout {
    /**
     * Must be set before any pull, since setState calls it without a null check.
     */
    private OnPullListener listener;
    private float downY;
    private boolean pulling;
    private int state;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    /**
     * Child 0 must be the header and child 1 an AbsListView, or the cast throws
     * ClassCastException.
     */
    private boolean listAtTop() {
        AbsListView list = (AbsListView) getChildAt(1);
        // An empty list counts as at top; otherwise row 0 must be first and its top not scrolled
        // above the edge.
        return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            listener.onPullStateChanged(this, newState);
        }
    }

    /** Hides the header again. */
    public void reset() {
        // The state is set directly, so the listener is not told about the return to 0.
        state = 0;
        pulling = false;
        getChildAt(0).setVisibility(View.GONE);
    }

    /** True once a downward move starts while the list shows its top. */
    private boolean startPull(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && state != 4 && event.getY() - downY > 10 && listAtTop()) {
            pulling = true;
        }
        // Once set, pulling stays true until up, cancel or reset, so every later event is taken
        // from the list.
        return pulling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return startPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!startPull(event)) {
            // Claiming DOWN keeps later MOVE events coming to this view when no child took the
            // touch.
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        // Each move shows the header and reports 2 or 3. At density 2.0 the line is at 120 px of
        // travel.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getChildAt(0).setVisibility(View.VISIBLE);
            // Far enough is 60 dp of finger travel.
            setState(event.getY() - downY >= 60 * getResources().getDisplayMetrics().density ? 2 : 3);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            // Only a release at state 2 holds the header; any other release hides it again.
            if (state == 2) {
                setState(4);
            } else {
                reset();
            }
        }
        return true;
    }
}
