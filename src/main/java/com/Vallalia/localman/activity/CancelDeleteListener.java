/*
 * Negative-button handler for the delete confirmation dialog. Its click does nothing, so the buddy
 * is left untouched.
 */
package com.Vallalia.localman.activity;

import android.content.DialogInterface;

/**
 * Cancel listener for the delete confirmation dialog.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {

    final ConversationLongClickListener parent;

    CancelDeleteListener(ConversationLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
