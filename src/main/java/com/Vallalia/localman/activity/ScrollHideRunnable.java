package com.Vallalia.localman.activity;

import android.view.View;

/**
 * Gets the new and old top scroll offsets from the listener, stored under the field names left and
 * right.
 */
class ScrollHideRunnable implements Runnable {

      ScrollHideRunnable(ChatScrollListener l, int newt, int oldt) {
            this.listener = l;
            this.left = newt;
            this.right = oldt;
      }

      @Override
      public void run() {

            // Hides the tab bar only when the top offset went down; scrolling the other way never
            // shows it again.
            if (left < right) {
                  listener.activity.tabLayout.setVisibility(View.GONE);
            }
      }

      final         ChatScrollListener       listener;
      final         int                      left;
      final         int                      right;
}
