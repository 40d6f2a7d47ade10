package com.Vallalia.localman.net2;

import com.sea_monster.core.network.StatusCallback;

/**
 * The status hook LocalmanApi hands each request; the chat API's parsers read no status.
 */
class HttpHandlerBridge implements StatusCallback<Object> {
    /**
     * The API this hook belongs to; nothing here reads it.
     */
    final LocalmanApi api;

    HttpHandlerBridge(LocalmanApi api) {
        this.api = api;
    }
}
