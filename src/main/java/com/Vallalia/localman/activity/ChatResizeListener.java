package com.Vallalia.localman.activity;

import com.Vallalia.localman.view.OnResizeListener;

/**
 * Handles each resize on the handler, so the tab bar is changed from the UI thread.
 */
class ChatResizeListener implements OnResizeListener {

      ChatResizeListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onResize(int w, int h, int oldw, int oldh) {
            // Only the new and old heights are passed on; widths are ignored. Each resize posts a
            // separate runnable.
            activity.getHandler().post(new ChatBarHideRunnable(this, h, oldh));

      }

      final         LocalmanChatActivity     		activity;
}
