/*
 * Handles the server's reply when the roster asks for one buddy's latest message. The buddy id is
 * the value of the request's first parameter, and the activity parses the reply's messages into a
 * list. Only the first parsed message goes on: it is checked against the local store, and
 * LastMessageSaveListener saves it and refreshes the roster only when it is not already stored.
 */
package com.Vallalia.localman.activity;

import android.util.Log;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.Vallalia.utils.LogUtils;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * API response callback for fetching the last message of a buddy.
 * Stores the first parsed message if it is not already saved.
 */
class LastMessageListCallback implements ApiCallback<GetMessageListResponse> {

    final LocalmanRosterActivity activity;

    LastMessageListCallback(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(AbstractHttpRequest<GetMessageListResponse> request, GetMessageListResponse result) {
        String userId = request.getParamsMap().get(0).getValue();
        Log.e("loadLastMessageList", "oncompleted userid=" + userId);
        // A missing result or message field logs an error and stops; nothing is saved.
        if (result == null || result.message == null) {
            LogUtils.error("bug fix", "empty result");
        } else if (request.getParamsMap() == null || request.getParamsMap().size() == 0) {
            LogUtils.error("bug fix", "empty request");
        } else {
            String thisUserId = request.getParamsMap().get(0).getValue();
            // The first parameter's name is parsed as a long and the value is discarded. A name
            // that is not a number throws NumberFormatException here, before any parsing or
            // saving.
            Long.parseLong(request.getParamsMap().get(0).getName());
            List<IMMessage> messageList = new ArrayList<IMMessage>();
            activity.parseMessages(result.message, messageList, thisUserId);
            // If parsing yields no messages, an error is logged and nothing is checked or saved.
            if (messageList.size() < 1) {
                LogUtils.error("bug fix", "empty");
            } else {
                // Index 0 is the only message considered; any further parsed messages are dropped.
                IMMessage lastMessage = messageList.get(0);
                activity.messageService.initConversation(thisUserId);
                activity.messageService.checkDuplicate(userId, lastMessage.getMessageId(), new LastMessageSaveListener(this, lastMessage));
                Log.e("loadLastMessageList", "userid=" + thisUserId + " msg " + lastMessage.getBody());
            }
        }
    }

    /**
     * Failures are ignored: no log and no retry.
     */
    @Override
    public void onFailure(AbstractHttpRequest<GetMessageListResponse> request, BaseException e) {
    }
}
