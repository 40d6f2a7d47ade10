/*
 * Click handler in the user center that opens the password recovery screen and then records a
 * statistics event against the host activity.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.FindPwActivity;
import com.baidu.mobstat.StatService;

/**
 * 忘记密码点击监听器
 *
 */
class ForgetPasswordClickListener implements View.OnClickListener {

    final UserCenterFragment fragment;

    ForgetPasswordClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), FindPwActivity.class));
        // Both the intent and the event use getActivity(), so the fragment must still be attached
        // to its activity when the click arrives.
        StatService.onEvent(fragment.getActivity(), "10045", "个人中心-忘记密码-点击");
    }
}
