/*
 * Carries a direction code, a type string, a text body and a version as one Wire message. Values
 * go from the Builder's chained setters through build() into the package-private constructor,
 * which copies the four references. equals and hashCode use exactly those four values, and
 * hashCode caches its result in the hashCode field inherited from Message.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Immutable Wire message with four required fields; instances come only from
 * Builder.build, which rejects a missing required field.
 */
@SuppressWarnings("serial")
public final class MessageEntity extends Message {

    /**
     * Public defaults for callers. Neither build() nor the constructor reads them, so a field left
     * null is not replaced by these values.
     */
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final Integer DEFAULT_DIRECTION = 0;
    public static final Long DEFAULT_VERSION = 0L;

    /**
     * Tags 1 to 4 are the field numbers in the encoded form. Renumbering one breaks decoding of
     * data already written with the old number.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer direction;

    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String type;

    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String message;

    @ProtoField(tag = 4, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
    public final Long version;

    MessageEntity(Builder builder)
    {
        super(builder);
        direction = builder.direction;
        type = builder.type;
        message = builder.message;
        version = builder.version;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof MessageEntity)) {
            return false;
        }
        final MessageEntity other = (MessageEntity)obj;
        // Compares in declaration order and stops at the first mismatch. The inherited
        // two-argument equals is used because calling direction.equals(...) directly would throw
        // on a null field.
        return equals(direction, other.direction)
                && equals(type, other.type)
                && equals(message, other.message)
                && equals(version, other.version);
    }

    @Override
    public int hashCode()
    {
        // Zero means not yet computed, so a message whose real hash is 0 is recomputed on each
        // call, giving the same value every time.
        int result = hashCode;
        if(result == 0) {
            // Example: direction 1 with the other three fields null gives 1, then 37, 1369 and
            // finally 50653.
            result = direction != null ? direction.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MessageEntity>
    {

        public Integer direction;

        public String type;

        public String message;

        public Long version;

        public Builder() {}

        public Builder(final MessageEntity message)
        {
            // The base builder receives the argument before the null check, so new Builder(null)
            // yields an empty builder instead of throwing.
            super(message);
            if(message == null) {
                return;
            } else {
                direction = message.direction;
                type = message.type;
                this.message = message.message;
                version = message.version;
                return;
            }
        }

        public Builder direction(final Integer direction)
        {
            this.direction = direction;
            return this;
        }

        public Builder type(final String type)
        {
            this.type = type;
            return this;
        }

        public Builder message(final String message)
        {
            this.message = message;
            return this;
        }

        public Builder version(final Long version)
        {
            this.version = version;
            return this;
        }

        @Override
        public MessageEntity build()
        {
            checkRequiredFields();
            return new MessageEntity(this);
        }
    }
}
