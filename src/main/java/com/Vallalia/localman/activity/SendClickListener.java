/*
 * Handles the send button: sends the current text message through the activity, then records an
 * analytics event for the tap.
 */
package com.Vallalia.localman.activity;

import android.view.View;

import com.baidu.mobstat.StatService;

class SendClickListener implements View.OnClickListener {
      SendClickListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onClick(View v) {
            activity.sendTextMessage();
            StatService.onEvent(activity, "30008", "会话-发送-点击");

      }

      final         LocalmanChatActivity        activity;
}
