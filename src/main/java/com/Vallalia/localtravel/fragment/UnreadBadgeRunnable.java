/*
 * Updates the message center label from an unread count delivered through UserCenterCountCallback.
 */
package com.Vallalia.localtravel.fragment;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.Vallalia.localtravel.R;

class UnreadBadgeRunnable implements Runnable {

	final UserCenterCountCallback callback;
	final Integer unreadCount;

	UnreadBadgeRunnable(UserCenterCountCallback callback, Integer unreadCount) {
		this.callback = callback;
		this.unreadCount = unreadCount;
	}

	@Override
	public void run() {
		// A positive count gets the icon and any other count gets the plain label. For example, 3
		// shows the icon and 0 shows the text alone.
		if (unreadCount > 0) {
			Drawable unreadIcon = callback.fragment.getResources().getDrawable(
					R.drawable.msg_unread_icon);
			unreadIcon.setBounds(0, 0, unreadIcon.getMinimumWidth(),
					unreadIcon.getMinimumHeight());
			ImageSpan unreadSpan = new ImageSpan(unreadIcon,
					ImageSpan.ALIGN_BASELINE);
			// The label is four characters followed by two spaces, so it spans indices 0 to 5. The
			// span from 5 to 6 replaces the second space with the icon, which leaves one space
			// between the text and the icon.
			SpannableString unread = new SpannableString("消息中心  ");
			unread.setSpan(unreadSpan, 5, 6,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			callback.fragment.msgCenterView.setText(unread);
		} else {
			callback.fragment.msgCenterView.setText("消息中心");
		}
	}
}
