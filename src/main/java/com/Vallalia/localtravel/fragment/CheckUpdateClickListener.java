/*
 * Click handler in the user center that asks the shared UpdateManager to check for a new version,
 * passing the fragment's host activity.
 */
package com.Vallalia.localtravel.fragment;

import android.view.View;

import com.Vallalia.localtravel.app.UpdateManager;

class CheckUpdateClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    CheckUpdateClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UpdateManager.getInstance().checkUpdate(fragment.getActivity(), true);
    }
}
