/*
 * Carries a repeated list of MessageEntity values as an immutable Wire protobuf message. A Builder
 * collects the list, and build passes it to the package-private constructor, which freezes it;
 * equals and hashCode compare and hash only that list.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class GetMessageListResponse extends Message implements Serializable{
    @ProtoField(tag = 1, label = REPEATED)
    public final List<MessageEntity> message;

    GetMessageListResponse(Builder builder) {
        super(builder);
        // immutableCopyOf stores an unmodifiable copy, so later edits to the builder's list do not
        // reach the built message.
        this.message = immutableCopyOf(builder.message);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) { return true; }
        if (!(other instanceof GetMessageListResponse)) { return false; }
        return equals(message, ((GetMessageListResponse) other).message);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same value an empty list gives by the List contract,
            // and the result is then cached in the inherited hashCode field.
            result = message != null ? message.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetMessageListResponse> {

        public List<MessageEntity> message;

        public Builder() {
            super();
        }

        public Builder(GetMessageListResponse message) {
            super(message);
            if (message == null) { return; }
            this.message = copyOf(message.message);
        }

        public Builder message(List<MessageEntity> message) {
            // checkForNulls rejects a list that contains a null element before the list is kept.
            this.message = checkForNulls(message);
            return this;
        }

        @Override
        public GetMessageListResponse build() {
            return new GetMessageListResponse(this);
        }
    }

    public static final List<MessageEntity> DEFAULT_MESSAGE = Collections.emptyList();
}
