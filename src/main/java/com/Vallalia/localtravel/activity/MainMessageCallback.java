/*
 * Stores system messages fetched for the main screen in the local database, and ignores failed
 * requests.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.MessageResponse;
import com.Vallalia.localtravel.protobean.SysMessage;

import java.util.List;

class MainMessageCallback implements ResponseCallback<MessageResponse> {
    final MainActivity activity;

    MainMessageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode) {
    }

    @Override
    public void onSuccess(MessageResponse response) {
        List<SysMessage> messages = response.messages;
        activity.msgVersion = response.version;
        // The "sys_msg" version is saved only after the messages themselves are saved, so a failed
        // save leaves the previous version in place.
        if (activity.localDb.saveSysMessages(messages)) {
            activity.localDb.saveDataVersion("sys_msg", activity.msgVersion);
        }

    }

}
