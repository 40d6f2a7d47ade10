package com.Vallalia.localman.activity;

import com.Vallalia.localman.db.ResultCallback;

/**
 * After the uploaded image message is saved, reloads one more row than currently shown, or ten
 * rows.
 */
class UploadRefreshCallback implements ResultCallback {

      UploadRefreshCallback(ImageUploadTask t) {
            this.task = t;
      }

      @Override
      public void onResult(Object outComeMessage) {
            task.activity.fetchMessages(task.activity.chatAdapter != null ? task.activity.chatAdapter.getCount() + 1 : 10);

      }

      final         ImageUploadTask      		task;
}
