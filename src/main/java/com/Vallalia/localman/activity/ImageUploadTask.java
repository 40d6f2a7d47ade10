/*
 * Uploads an image file off the UI thread and turns the server result into an image message on the
 * chat activity. doInBackground calls uploadFile, which adds the local file's pixel size to the
 * result. onPostExecute then stores the message, publishes or queues it, and bumps the unread
 * count. A failed upload yields null, and nothing further happens.
 */
package com.Vallalia.localman.activity;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.notify.ImageUploader;
import com.Vallalia.localman.notify.UrlConfig;
import com.Vallalia.model.response.UploadImageResult;

import java.io.File;
import java.io.IOException;

class ImageUploadTask extends AsyncTask<File, Integer, UploadImageResult> {
      ImageUploadTask(LocalmanChatActivity a) {
            this.activity = a;
      }

      /**
       * Only file[0] is used. If the upload throws IOException, null is returned and nothing is
       * sent.
       */
      protected UploadImageResult uploadFile(File... file) {
            UploadImageResult result = null;
            try {
                  result = ImageUploader.uploadImage(file[0], UrlConfig.uploadUrl);
            } catch (IOException e1) {
                  e1.printStackTrace();
                  return null;
            }
            // The width and height come from decoding the local file, not from the server; if
            // decoding fails, BitmapFactory leaves them at -1.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            BitmapFactory.decodeFile(file[0].getAbsolutePath(), opts);
            result.width = opts.outWidth;
            result.height = opts.outHeight;

            return result;
      }

      @Override
      protected void onPostExecute(UploadImageResult result) {
            if (result != null) {
                  onUploaded(result);
            }
      }

      protected void onUploaded(UploadImageResult result) {
            IMMessage message = activity.createImageMessage(result);
            activity.messageDispatcher.insertMessageWithCallback(message, new UploadRefreshCallback(this));
            // While IM is disconnected, the message waits in pendingMessages instead of being
            // published. The insert above happens in both cases.
            if (activity.imConnected) {
                  activity.publishMessage(message);
            } else {
                  activity.pendingMessages.add(message);
            }

            activity.contactDispatcher.incrementUnread(message);


            super.onPostExecute(result);

      }

      @Override
      protected UploadImageResult doInBackground(File... params) {
            return uploadFile(params);
      }

      final         LocalmanChatActivity     		activity;
}
