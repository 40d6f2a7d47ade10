/*
 * Handles taps in the chat attachment menu: position 0 opens a content picker for images with
 * request code 2, position 1 opens the camera with request code 1, and other positions do nothing.
 * Both branches first set the activity's photoDir and photoFileName to a new target file,
 * replacing any earlier values. Only the camera branch requires mounted storage, and each branch
 * gives its intent the Uri of that file as output.
 */
package com.Vallalia.localman.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.Vallalia.localman.notify.StorageUtil;
import com.baidu.mobstat.StatService;

import java.io.File;

class AttachmentMenuListener implements AdapterView.OnItemClickListener {
      AttachmentMenuListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onItemClick(AdapterView<?> adapter, View view,
                              int position, long id) {
            switch (position) {
                  case 0: {// 相册
                        // The cache folder sits under StorageUtil's storage dir and is created
                        // when absent.
                        activity.photoDir = new File(StorageUtil.getStorageDir(activity) + "/localman/cache_");
                        if (!activity.photoDir.exists()) {
                              activity.photoDir.mkdirs();
                        }
                        // The name comes from the current time in milliseconds; for example, 1234
                        // gives 1234.jpg.
                        activity.photoFileName = System.currentTimeMillis() + ".jpg";
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(activity.photoDir, activity.photoFileName)));
                        intent.putExtra("outputFormat", "JPEG");
                        intent.putExtra("return-data", true);
                        // Request code 2 for the picker and 1 for the camera let the activity's
                        // result handling tell the two apart.
                        activity.startActivityForResult(intent, 2);
                        // Each branch logs its analytics event only after launching its activity.
                        StatService.onEvent(activity, "10002", "会话-会话窗口-图片-点击");
                  }
                  break;

                  case 1: {// 摄像头
                        // The camera path requires mounted external storage. Otherwise only a
                        // toast is shown, and photoDir and photoFileName keep their old values.
                        boolean isSdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                        if (isSdcardExist) {
                              Uri imageUri = null;
                              Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                              activity.photoDir = new File(StorageUtil.getStorageDir(activity) + "/localman/cache_");
                              if (!activity.photoDir.exists()) {
                                    activity.photoDir.mkdirs();
                              }
                              activity.photoFileName = System.currentTimeMillis() + ".jpg";
                              imageUri = Uri.fromFile(new File(activity.photoDir, activity.photoFileName));
                              intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                              activity.startActivityForResult(intent, 1);
                              StatService.onEvent(activity, "10003", "会话-会话窗口-相机-点击");
                        } else {
                              Toast.makeText(activity, "没有SD卡", Toast.LENGTH_LONG).show();
                        }
                  }
                  break;
                  default:
                        break;
            }
      }

      final         LocalmanChatActivity     		activity;
}
