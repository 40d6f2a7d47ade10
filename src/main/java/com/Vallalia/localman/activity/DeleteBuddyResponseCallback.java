/*
 * Receives the server's reply to the buddy removal sync. Both success and failure are ignored, so
 * the local deletion and roster refresh already done stand whatever the server answers.
 */
package com.Vallalia.localman.activity;

import com.Vallalia.localman.protobean.SyncBuddiesResponse;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;
import com.sea_monster.core.network.ApiCallback;

/**
 * API response callback for buddy deletion sync.
 */
class DeleteBuddyResponseCallback implements ApiCallback<SyncBuddiesResponse> {

    /**
     * Back-reference to the listener that sent the request; neither callback method reads it.
     */
    final DeleteBuddyListener parent;

    DeleteBuddyResponseCallback(DeleteBuddyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(AbstractHttpRequest<SyncBuddiesResponse> request, SyncBuddiesResponse result) {
    }

    @Override
    public void onFailure(AbstractHttpRequest<SyncBuddiesResponse> request, BaseException e) {
    }
}
