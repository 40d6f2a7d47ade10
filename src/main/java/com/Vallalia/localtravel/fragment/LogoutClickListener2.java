package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.Vallalia.localtravel.app.UpdateManager;

class LogoutClickListener2 implements View.OnClickListener {
    final UserCenterFragment fragment;

    LogoutClickListener2(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The true flag is passed through to UpdateManager as it stands; this click only asks it
        // to check for a newer version.
        UpdateManager.getInstance().checkUpdate(fragment.getActivity(), true);
    }
}
