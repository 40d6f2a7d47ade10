package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for MessageResponse; both fields are optional.
 */
public final class MessageResponse$Builder extends Message.Builder<MessageResponse> {

    public Long version;
    public List<SysMessage> messages;

    public MessageResponse$Builder() {
    }

    public MessageResponse$Builder(MessageResponse message) {
        super(message);
        if (message == null) return;
        this.version = message.version;
        // The list is copied so changes here do not reach the source message.
        this.messages = (message.messages == null ? null : new java.util.ArrayList<>(message.messages));
    }

    /**
     * 版本号
     */
    public MessageResponse$Builder version(Long version) {
        this.version = version;
        return this;
    }

    /**
     * 系统消息
     */
    public MessageResponse$Builder messages(List<SysMessage> messages) {
        // Rejects a list containing null elements before storing it.
        this.messages = checkForNulls(messages);
        return this;
    }

    @Override
    public MessageResponse build() {
        return new MessageResponse(this);
    }
}
