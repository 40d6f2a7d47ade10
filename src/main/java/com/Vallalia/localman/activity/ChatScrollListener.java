package com.Vallalia.localman.activity;

import com.Vallalia.localman.view.ViewScrollListener;

/**
 * Handles each scroll on the handler, so the tab bar is changed from the UI thread.
 */
class ChatScrollListener implements ViewScrollListener {

      ChatScrollListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onScroll(int l, int t, int oldl, int oldt) {
            activity.getHandler().post(new ScrollHideRunnable(this, t, oldt));

      }

      final         LocalmanChatActivity     		activity;
}
