/*
 * Toggles edit mode on the ask-way screen. The flag flips, the button shows cancel while editing
 * and edit otherwise, and the adapter gets the new mode. Analytics event 10022 fires only when
 * entering edit mode.
 */
package com.Vallalia.localtravel.activity;

import android.view.View;

import com.Vallalia.localtravel.R;
import com.baidu.mobstat.StatService;

class EditToggleClickListener implements View.OnClickListener {

    final AskWayActivity activity;

    EditToggleClickListener(AskWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editMode = !activity.editMode;
        if (activity.editMode) {
            activity.editButton.setText(activity.getResources().getString(R.string.cancel));
            StatService.onEvent(activity.context, "10022", "问路卡-编辑-点击");
        } else {
            activity.editButton.setText(activity.getResources().getString(R.string.edit));
        }
        activity.wayAdapter.setEditMode(activity.editMode);
    }

}
