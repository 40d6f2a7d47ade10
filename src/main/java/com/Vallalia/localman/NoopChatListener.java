/*
 * Satisfies Smack's MessageListener with an empty processMessage, so a chat registered with it
 * produces no callback; it stores the XMPPClient it is built with.
 */
package com.Vallalia.localman;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;

/**
 * Message listener that ignores every incoming message.
 */
class NoopChatListener implements MessageListener {
    final XMPPClient client;
    NoopChatListener(XMPPClient client){
        this.client = client;
    }
    @Override
    public void processMessage(Chat chat, Message message) {
    }
}
