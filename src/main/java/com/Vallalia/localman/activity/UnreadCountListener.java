/*
 * Sets the conversation tab title from an unread count. A count below 1 shows the bare title;
 * otherwise the count follows in brackets, capped as "99+".
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;

/**
 * Unread count query callback — shows the count in the conversation tab title.
 */
class UnreadCountListener implements ResultCallback {

    final LocalmanRosterActivity activity;

    UnreadCountListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        Integer count = (Integer) result;
        // For example, 120 becomes "99+" and 7 stays "7"; a null result would throw on unboxing
        // here.
        String num = count > 99 ? "99+" : String.valueOf(count);
        if (count < 1) {
            activity.tabTitle.setText("会话");
        } else {
            activity.tabTitle.setText("会话" + "(" + num + ")");
        }
    }
}
