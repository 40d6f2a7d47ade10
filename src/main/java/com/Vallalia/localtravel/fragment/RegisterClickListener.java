/*
 * Opens the registration screen when clicked and then records a statistics event, using the user
 * center fragment both to start the activity and as the context for the event.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.RegisterActivity;
import com.baidu.mobstat.StatService;

//注册
class RegisterClickListener implements View.OnClickListener {

	final UserCenterFragment fragment;

	RegisterClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(),
				RegisterActivity.class));
		/* 统计 */
		StatService.onEvent(fragment.getActivity(), "10044", "个人中心-注册-点击");
	}
}
