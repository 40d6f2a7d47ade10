/*
 * On a click, hides the keyboard only when the chat input is empty or whitespace-only; for
 * example, "  " trims to length 0.
 */
package com.Vallalia.localman.activity;

import android.view.View;

class EmptyInputClickListener implements View.OnClickListener {
      EmptyInputClickListener(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onClick(View v) {

            String input = activity.inputEdit.getText().toString();
            if (input.trim().length() < 1) {
                  activity.hideKeyboard();
            }
      }

      final         LocalmanChatActivity        activity;
}
