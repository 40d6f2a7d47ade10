package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Builder for RegisterRequest.
 */
public final class RegisterRequest$Builder extends Message.Builder<RegisterRequest>
{

    public String contact;

    public RegisterRequest$Builder() {}

    /**
     * Copies contact from the given message; null leaves it unset.
     */
    public RegisterRequest$Builder(final RegisterRequest message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            contact = message.contact;
            return;
        }
    }

    public RegisterRequest$Builder contact(final String contact)
    {
        this.contact = contact;
        return this;
    }

    @Override
    public RegisterRequest build()
    {
        // Throws if contact is null.
        checkRequiredFields();
        return new RegisterRequest(this);
    }
}
