/*
 * Handles one page of a buddy's message history. The request's first parameter supplies the buddy
 * id as its value and a starting timestamp as its name. Each parsed message is duplicate-checked,
 * with MessageCollector gathering the new ones into a list that is saved afterwards, and then the
 * roster is refreshed. When the page held exactly MAX_ITEMS messages, the next page is requested
 * from the newest timestamp seen.
 */
package com.Vallalia.localman.activity;

import android.util.Log;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * API response callback for message history fetch.
 * Processes pagination and stores messages incrementally.
 */
class MessageListCallback implements ApiCallback<GetMessageListResponse> {

    final LocalmanRosterActivity activity;

    MessageListCallback(LocalmanRosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(AbstractHttpRequest<GetMessageListResponse> request, GetMessageListResponse result) {
        // A missing result, message field or request parameter ends the call silently.
        if (result == null || result.message == null || request.getParamsMap() == null || request.getParamsMap().size() == 0) {
            return;
        }

        String userId = request.getParamsMap().get(0).getValue();
        // A name that is not a number throws NumberFormatException here.
        long ts = Long.parseLong(request.getParamsMap().get(0).getName());
        Log.e("getMsgListCallback", "userid=" + userId);

        List<IMMessage> messageList = new ArrayList<IMMessage>();
        activity.parseMessages(result.message, messageList, userId);

        if (messageList.size() < 1) {
            return;
        }

        activity.messageService.initConversation(userId);

        List list = new ArrayList();
        for (IMMessage msg : messageList) {
            // ts ends as the largest of the starting timestamp and all message timestamps. For
            // example, a start of 100 with messages at 150 and 120 gives 150, the next page's
            // starting point.
            if (msg.getTimestamp().getTime() > ts) {
                ts = msg.getTimestamp().getTime();
            }
            activity.messageService.checkDuplicate(msg.getPeer(), msg.getMessageId(), new MessageCollector(this, list, msg));
            // updateLastMessage gets the newest entry collected in the list so far.
            if (list.size() > 0) {
                activity.buddyService.updateLastMessage((IMMessage) list.get(list.size() - 1));
            }
        }
        activity.messageService.saveMessages(list);
        activity.syncBuddyList();

        // Only a page of exactly MAX_ITEMS messages triggers another request; a shorter page ends
        // the paging.
        if (messageList.size() == LocalmanRosterActivity.MAX_ITEMS) {
            // Posting to the handler runs the next request later, instead of nesting it inside
            // this callback.
            activity.getHandler().post(new DelayedMessageListRunnable(this, userId, ts));
        }
    }

    @Override
    public void onFailure(AbstractHttpRequest<GetMessageListResponse> request, BaseException e) {
        Log.e("getMsgListCallback", e.getMessage());
    }
}
