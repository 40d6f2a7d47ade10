/*
 * Represents a request that carries one optional INT64 version number. The Builder sets the
 * version and build() copies it without any check, and equals and hashCode depend only on that
 * value.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MessageRequest extends Message {

    public static final Long DEFAULT_VERSION = 0L;

    /**
     * 版本号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long version;

    MessageRequest(Builder builder) {
        super(builder);
        this.version = builder.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageRequest)) return false;
        MessageRequest o2 = (MessageRequest) o;
        return equals(version, o2.version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode gives (int)(v ^ (v >>> 32)), so version 5 hashes to 5. Version 0 and
            // null both hash to 0, which leaves the cache at 0, so those are recomputed on every
            // call.
            result = version != null ? version.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MessageRequest> {

        public Long version;

        public Builder() {
        }

        public Builder(MessageRequest message) {
            super(message);
            // A null source leaves version unset.
            if (message == null) return;
            this.version = message.version;
        }

        /**
         * 版本号
         */
        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public MessageRequest build() {
            return new MessageRequest(this);
        }
    }
}
