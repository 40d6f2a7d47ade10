/*
 * Click handler in the user center that opens the system message screen and then records a
 * statistics event against the host activity.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.SystemMessageActivity;
import com.baidu.mobstat.StatService;

/**
 * 系统消息点击监听器
 *
 */
class SystemMessageClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    SystemMessageClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), SystemMessageActivity.class));
        // Both calls use getActivity(), so the fragment must still be attached when the click is
        // handled.
        StatService.onEvent(fragment.getActivity(), "10048", "个人中心-系统消息-点击");
    }
}
