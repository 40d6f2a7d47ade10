/*
 * After the user confirms removal from a long press, removes that listener's video download and
 * clears the status of its grid cell.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.widget.ConfirmCallback;

class RemoveDownloadConfirm implements ConfirmCallback {

    final VideoItemLongClickListener item;

    RemoveDownloadConfirm(VideoItemLongClickListener item) {
        this.item = item;
    }

    @Override
    public void onConfirm() {
        item.adapter.removeDownload(item.video, item.holder);
    }
}
