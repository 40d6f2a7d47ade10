package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder; fields are public and can be set directly or through the chained setters.
 */
public final class MessageEntity$Builder extends Message.Builder<MessageEntity>
{

    public Integer direction;

    public String type;

    public String message;

    public Long version;

    public MessageEntity$Builder() {}

    /**
     * A null message gives an empty builder; otherwise every field is copied so that a changed
     * copy can be built.
     */
    public MessageEntity$Builder(final MessageEntity message)
    {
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

    public MessageEntity$Builder direction(final Integer direction)
    {
        this.direction = direction;
        return this;
    }

    public MessageEntity$Builder type(final String type)
    {
        this.type = type;
        return this;
    }

    public MessageEntity$Builder message(final String message)
    {
        this.message = message;
        return this;
    }

    public MessageEntity$Builder version(final Long version)
    {
        this.version = version;
        return this;
    }

    @Override
    public MessageEntity build()
    {
        // Throws if direction, type, message or version is still null, because all four are
        // REQUIRED.
        checkRequiredFields();
        return new MessageEntity(this);
    }
}
