/*
 * After an uploaded image message is stored, reloads one more message than the list shows; for
 * example, 20 shown loads 21. Without an adapter it loads pageSize.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

class UploadRefreshCallback implements ResultCallback {

      UploadRefreshCallback(ImageUploadTask t) {
            this.task = t;
      }

      @Override
      public void onResult(Object result) {
            task.activity.loadMessages(task.activity.adapter != null ? task.activity.adapter.getCount() + 1 : task.activity.pageSize);

      }

      final         ImageUploadTask      		task;
}
