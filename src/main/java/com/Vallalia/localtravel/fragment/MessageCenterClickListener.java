/*
 * Opens the session's message center when clicked, then records a statistics event, with the
 * fragment as the event context.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.baidu.mobstat.StatService;

//消息中心
class MessageCenterClickListener implements View.OnClickListener {

	final UserCenterFragment fragment;

	MessageCenterClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.session.openMessageCenter();
		/* 统计 */
		StatService.onEvent(fragment.getActivity(), "10046", "个人中心-消息中心-点击");
	}
}
