/*
 * Records an analytics event when the roster screen switches tabs: one event for "tab1", another
 * for "tab2", and nothing for any other tab id.
 */
package com.Vallalia.localman.activity;

import android.widget.TabHost;

import com.baidu.mobstat.StatService;

/**
 * Listener for tab change events, logs analytics events.
 */
class TabChangeListener implements TabHost.OnTabChangeListener {

    final LocalmanRosterActivity activity;

    TabChangeListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Calling equals on tabId means a null tab id would throw here.
        if (tabId.equals("tab1")) {
            StatService.onEvent(activity, "10000", "会话-点击");
        } else if (tabId.equals("tab2")) {
            StatService.onEvent(activity, "30000", "设置-点击");
        }
    }
}
