package com.Vallalia.localman.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Long-click listener for conversation list items.
 * Shows confirmation dialog for deleting a contact.
 */
class ConversationLongClickListener implements AdapterView.OnItemLongClickListener {

    final LocalmanRosterActivity activity;

    ConversationLongClickListener(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.cursor != null && activity.cursor.moveToPosition(position)) {
            // Column 0 holds the id of the buddy to delete.
            String userId = activity.cursor.getString(0);
            activity.cursor.getString(1);

            AlertDialog deleteDialog = new AlertDialog.Builder(activity)
                .setTitle("确认删除")
                .setMessage("你确定要删除该联系人吗？")
                .setPositiveButton("确定", new ConfirmDeleteListener(this, userId))
                .setNegativeButton("取消", new CancelDeleteListener(this))
                .create();
            // Nothing is deleted until the positive button is pressed.
            deleteDialog.show();
        }
        // The long press is consumed, so releasing it does not also click the item.
        return true;
    }
}
