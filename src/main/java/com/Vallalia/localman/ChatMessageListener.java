/*
 * Converts each incoming Smack chat message into an IMMessage and passes it to the client
 * callback, stamping it with the delay extension's time when present, else the local clock, with
 * status 0 and type and id fields taken from custom message properties.
 */
package com.Vallalia.localman;

import java.util.Calendar;
import java.util.Date;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.packet.DelayInformation;

class ChatMessageListener implements MessageListener {
    final ChatCreatedListener chatListener;
    ChatMessageListener(ChatCreatedListener chatListener){
        this.chatListener = chatListener;
    }

    @Override
    public void processMessage(Chat chat, Message message) {
        Date date = Calendar.getInstance().getTime();
        DelayInformation delay = (DelayInformation)message.getExtension("delay", "urn:xmpp:delay");
        if (delay != null) {
            date = delay.getStamp();
        }
        IMMessage msg = new IMMessage();
        // parseName keeps the part before the at sign, so bob@host/phone gives peer bob.
        msg.setPeer(StringUtils.parseName(message.getFrom()));
        msg.setBody(message.getBody());
        msg.setTimestamp(date);
        msg.setStatus(0);
        // Each cast throws ClassCastException if the property holds another type.
        msg.setPlatformType((Integer) message.getProperty("platformType"));
        msg.setContentType((Integer) message.getProperty("msgType"));
        msg.setMessageId((String) message.getProperty("id"));
        // Reaches the outer callback through the chat listener's client; runs on the thread that
        // delivered the message.
        chatListener.client.callback.onMessage(msg);
    }
}
