package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Builder for RetrieveRequest.
 */
public final class RetrieveRequest$Builder extends Message.Builder<RetrieveRequest>
{

    public String contact;

    public RetrieveRequest$Builder() {}

    /**
     * Copies contact from the given message; null leaves it unset.
     */
    public RetrieveRequest$Builder(final RetrieveRequest message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            contact = message.contact;
            return;
        }
    }

    public RetrieveRequest$Builder contact(final String contact)
    {
        this.contact = contact;
        return this;
    }

    @Override
    public RetrieveRequest build()
    {
        // Throws if contact is null.
        checkRequiredFields();
        return new RetrieveRequest(this);
    }
}
