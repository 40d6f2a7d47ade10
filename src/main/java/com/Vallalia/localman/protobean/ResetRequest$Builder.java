package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Builder for ResetRequest.
 */
public final class ResetRequest$Builder extends Message.Builder<ResetRequest>
{
    public String contact;

    public Integer vcode;

    public String password;

    public String appToken;

    public ResetRequest$Builder() {}

    /**
     * Copies all four fields; null leaves the builder blank.
     */
    public ResetRequest$Builder(final ResetRequest message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            contact = message.contact;
            vcode = message.vcode;
            password = message.password;
            appToken = message.appToken;
            return;
        }
    }

    public ResetRequest$Builder contact(final String contact)
    {
        this.contact = contact;
        return this;
    }

    public ResetRequest$Builder vcode(final Integer vcode)
    {
        this.vcode = vcode;
        return this;
    }

    public ResetRequest$Builder password(final String password)
    {
        this.password = password;
        return this;
    }

    public ResetRequest$Builder appToken(final String appToken)
    {
        this.appToken = appToken;
        return this;
    }

    @Override
    public ResetRequest build()
    {
        // Rejects a null contact, vcode or password; a null appToken is allowed.
        checkRequiredFields();
        return new ResetRequest(this);
    }
}
