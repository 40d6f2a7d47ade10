/*
 * Smack chat-manager hook that attaches a new ChatMessageListener to each created chat, whether it
 * was opened locally or by a remote peer, and passes itself to that listener.
 */
package com.Vallalia.localman;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

class ChatCreatedListener implements ChatManagerListener {

    final XMPPClient client;

    ChatCreatedListener(XMPPClient client) {
        this.client = client;
    }

    @Override
    public void chatCreated(Chat chat, boolean local) {
        chat.addMessageListener(new ChatMessageListener(this));
    }
}
