/*
 * Vibration switch handler. It logs an on or off analytics event, then stores the new state as a
 * boolean under the "shock" key of the application settings.
 */
package com.Vallalia.localman.activity;

import android.widget.CompoundButton;

import com.Vallalia.utils.LvtuApplication;
import com.baidu.mobstat.StatService;

/**
 * Listener for the vibration toggle switch.
 */
class ShockSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final LocalmanRosterActivity activity;

    ShockSwitchListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            StatService.onEvent(activity, "30004", "设置-振动-开启-点击");
        } else {
            StatService.onEvent(activity, "30005", "设置-振动-关闭-点击");
        }
        // commit writes the preference synchronously and returns only after the write finishes, so
        // the new value is in place when this handler returns.
        LvtuApplication.getInstance().getSettings()
                .edit()
                .putBoolean("shock", isChecked)
                .commit();
    }
}
