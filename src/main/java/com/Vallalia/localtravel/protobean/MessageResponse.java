/*
 * Carries a version number together with a repeated list of SysMessage entries. The Builder takes
 * both, and build() stores the version as given and passes the list through immutableCopyOf.
 * equals compares the version first and then the list, and hashCode mixes the two with multiplier
 * 37 and caches the result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MessageResponse extends Message {

    public static final Long DEFAULT_VERSION = 0L;
    public static final List<SysMessage> DEFAULT_MESSAGES = Collections.emptyList();

    /**
     * 版本号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long version;

    /**
     * 系统消息
     */
    @ProtoField(tag = 2, label = Message.Label.REPEATED)
    public final List<SysMessage> messages;

    MessageResponse(Builder builder) {
        super(builder);
        this.version = builder.version;
        this.messages = immutableCopyOf(builder.messages);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageResponse)) return false;
        MessageResponse o2 = (MessageResponse) o;
        return equals(version, o2.version)
                && equals(messages, o2.messages);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = version != null ? version.hashCode() : 0;
            // A null list adds 1 rather than 0. Example: version 2 with an empty list (hash 1)
            // gives 2*37 + 1 = 75.
            result = result * 37 + (messages != null ? messages.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MessageResponse> {

        public Long version;
        public List<SysMessage> messages;

        public Builder() {
        }

        public Builder(MessageResponse message) {
            super(message);
            if (message == null) return;
            this.version = message.version;
            // The message's list is copied into a new ArrayList, so changes made through the
            // builder leave the original response untouched.
            this.messages = (message.messages == null ? null : new java.util.ArrayList<>(message.messages));
        }

        /**
         * 版本号
         */
        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        /**
         * 系统消息
         */
        public Builder messages(List<SysMessage> messages) {
            // The list passes through checkForNulls, which screens its elements for nulls, and the
            // builder keeps whatever that call returns.
            this.messages = checkForNulls(messages);
            return this;
        }

        @Override
        public MessageResponse build() {
            return new MessageResponse(this);
        }
    }
}
