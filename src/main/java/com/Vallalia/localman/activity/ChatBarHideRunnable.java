package com.Vallalia.localman.activity;

import android.view.View;

/**
 * Gets the new and old height of the chat layout from the listener.
 */
class ChatBarHideRunnable implements Runnable {

      /**
       * The heights are fixed when posted. Each later resize posts its own runnable, and these run
       * in post order.
       */
      ChatBarHideRunnable(ChatResizeListener l, int newHeight, int oldHeight) {
            this.listener = l;
            this.newHeight = newHeight;
            this.oldHeight = oldHeight;
      }

      @Override
      public void run() {

            // Hides the tab bar only when the height went down; growing again never shows it
            // again.
            if (newHeight < oldHeight) {
                  listener.activity.tabLayout.setVisibility(View.GONE);
            }
      }

      final         ChatResizeListener       listener;
      final         int                      newHeight;
      final         int                      oldHeight;
}
