/*
 * Always puts the unread icon after the message center label, with no count check.
 * NewMessageCallback posts it when the session reports a new message.
 */
package com.Vallalia.localtravel.fragment;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.Vallalia.localtravel.R;

class UnreadIconRunnable implements Runnable {

	final NewMessageCallback callback;

	UnreadIconRunnable(NewMessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		Drawable unreadIcon = callback.fragment.getResources().getDrawable(
				R.drawable.msg_unread_icon);
		unreadIcon.setBounds(0, 0, unreadIcon.getMinimumWidth(),
				unreadIcon.getMinimumHeight());
		ImageSpan unreadSpan = new ImageSpan(unreadIcon,
				ImageSpan.ALIGN_BASELINE);
		SpannableString unread = new SpannableString("消息中心  ");
		// Span 5 to 6 covers the last of the two trailing spaces, so the icon is drawn after one
		// visible space.
		unread.setSpan(unreadSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		callback.fragment.msgCenterView.setText(unread);
	}
}
