/*
 * Stores the queried message count on the activity, then reloads ten more messages than the list
 * shows; for example, 30 shown loads 40.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

class MessageCountCallback implements ResultCallback {
      MessageCountCallback(MessageListLoader c) {
            this.loader = c;
      }

      @Override
      public void onResult(final Object result) {
            loader.activity.messageCount = (Integer) result;
            loader.activity.loadMessages(loader.activity.adapter != null ? loader.activity.adapter.getCount() + 10 : 10);

      }

      final         MessageListLoader        loader;
}
