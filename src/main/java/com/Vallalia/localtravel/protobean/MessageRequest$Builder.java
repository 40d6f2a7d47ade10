package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for MessageRequest; version may stay null.
 */
public final class MessageRequest$Builder extends Message.Builder<MessageRequest> {

    public Long version;

    public MessageRequest$Builder() {
    }

    /**
     * Copies the version of an existing message; null input yields an empty builder.
     */
    public MessageRequest$Builder(MessageRequest message) {
        super(message);
        if (message == null) return;
        this.version = message.version;
    }

    /**
     * 版本号
     */
    public MessageRequest$Builder version(Long version) {
        this.version = version;
        return this;
    }

    @Override
    public MessageRequest build() {
        return new MessageRequest(this);
    }
}
