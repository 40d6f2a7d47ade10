/*
 * Runs once the buddy service reports a local buddy deletion. It first refreshes the roster list,
 * then sends the server a sync request from the session user that removes just that one buddy.
 * DeleteBuddyResponseCallback receives the reply.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.database.ResultCallback;
import com.Vallalia.localman.net2.LocalmanApi;
import com.Vallalia.localman.protobean.ImBuddyEntity;
import com.Vallalia.localman.protobean.SyncBuddiesRequest;
import com.Vallalia.utils.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback after local buddy deletion — syncs removal to server.
 */
class DeleteBuddyListener implements ResultCallback {

    final ConfirmDeleteListener parent;

    DeleteBuddyListener(ConfirmDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        // The refresh comes before the request is built, so the list redraws from local data
        // whatever the server later answers.
        parent.parent.activity.syncBuddyList();
        Long fromId = Long.valueOf(UserSession.getInstance().getUserId());
        String hashToken = UserSession.getInstance().getHashToken();
        List removeList = new ArrayList();
        // Long.valueOf parses the stored buddy id string; a non-numeric id throws
        // NumberFormatException here and no request is sent. The removal entry carries only the id
        // and contacts type 2.
        removeList.add(new ImBuddyEntity.Builder()
                        .userId(Long.valueOf(parent.buddyId))
                        .contactsType(2)
                        .build()
        );
        SyncBuddiesRequest request = new SyncBuddiesRequest.Builder()
                        .fromId(fromId)
                        .hashToken(hashToken)
                        .removeBuddies(removeList)
                        .build();
        LocalmanApi.getInstance().syncBuddies(request, new DeleteBuddyResponseCallback(this));
    }
}
