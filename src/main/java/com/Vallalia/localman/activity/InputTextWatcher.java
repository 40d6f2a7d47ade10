/*
 * Watches the chat input: onTextChanged cuts the text back to the activity's maxSize and keeps the
 * cursor in range. afterTextChanged shows the send button when there is text and the more button
 * when there is none.
 */
package com.Vallalia.localman.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {
      InputTextWatcher(LocalmanChatActivity a) {
            this.activity = a;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

            Editable editable = activity.inputEdit.getText();
            int len = editable.length();

            // For example, with maxSize 10, a paste that makes 13 chars keeps only the first 10,
            // and a cursor at 13 moves to 10.
            if (len > activity.maxSize) {
                  int selEndIndex = Selection.getSelectionEnd(editable);
                  String str = editable.toString();
                  //截取新字符串
                  String newStr = str.substring(0, activity.maxSize);
                  // setText calls this watcher again, but the new length fits maxSize, so no
                  // second trim happens. The Editable is read again afterwards because setText may
                  // have replaced it.
                  activity.inputEdit.setText(newStr);
                  editable = activity.inputEdit.getText();

                  //新字符串的长度
                  int newLen = editable.length();
                  //旧光标位置超过字符串长度
                  if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                  }
                  //设置新光标所在的位置
                  Selection.setSelection(editable, selEndIndex);

            }

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
            if (editable.toString().length() > 0) {
                  activity.sendButton.setVisibility(View.VISIBLE);
                  activity.moreButton.setVisibility(View.GONE);
            } else {
                  activity.sendButton.setVisibility(View.GONE);
                  activity.moreButton.setVisibility(View.VISIBLE);
            }
      }

      final         LocalmanChatActivity        activity;
}
