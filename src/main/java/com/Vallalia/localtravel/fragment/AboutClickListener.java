/*
 * Opens the about screen when its view is clicked and then records a statistics event, using the
 * user center fragment both to start the activity and as the context for the event.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.AboutActivity;
import com.baidu.mobstat.StatService;

//关于
class AboutClickListener implements View.OnClickListener {

	final UserCenterFragment fragment;

	AboutClickListener(UserCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(),
				AboutActivity.class));
		/* 统计 */
		StatService.onEvent(fragment.getActivity(), "10047", "个人中心-关于-点击");
	}
}
