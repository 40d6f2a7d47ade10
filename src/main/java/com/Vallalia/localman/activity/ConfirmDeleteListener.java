/*
 * Positive-button handler for the delete dialog. It asks the roster activity's buddy service to
 * delete the chosen buddy, and DeleteBuddyListener continues once that deletion reports back.
 */
package com.Vallalia.localman.activity;

import android.content.DialogInterface;

/**
 * Confirm listener for the delete contact dialog.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final ConversationLongClickListener parent;
    /**
     * Id of the buddy to delete, taken from the long-pressed row when the dialog was built.
     */
    final String buddyId;

    ConfirmDeleteListener(ConversationLongClickListener parent, String buddyId) {
        this.parent = parent;
        this.buddyId = buddyId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.buddyService.deleteBuddy(buddyId, new DeleteBuddyListener(this));
    }
}
