/*
 * After a database write, reloads one more message than the list shows; for example, 20 shown
 * loads 21. Without an adapter it loads pageSize.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

class ListRefreshCallback implements ResultCallback {

      ListRefreshCallback(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onResult(Object result) {
            activity.loadMessages(activity.adapter != null ? activity.adapter.getCount() + 1 : activity.pageSize);
      }

      final         LocalmanChatActivity     		activity;
}
