/*
 * Sends the chat text when the keyboard's Send action fires and ignores other actions. Returning
 * false even after sending leaves the action unconsumed, so default handling still runs.
 */
package com.Vallalia.localman.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class InputEditorActionListener implements TextView.OnEditorActionListener {
      InputEditorActionListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {

                  activity.sendTextMessage();

            }
            return false;
      }

      final         LocalmanChatActivity        activity;
}
