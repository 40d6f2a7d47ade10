package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * There are no fields to require, so build does not check anything.
 */
public final class RefreshCookieRequest$Builder extends Message.Builder<RefreshCookieRequest>
{

    public RefreshCookieRequest$Builder() {}

    public RefreshCookieRequest$Builder(final RefreshCookieRequest message)
    {
        super(message);
    }

    @Override
    public RefreshCookieRequest build()
    {
        return new RefreshCookieRequest(this);
    }
}
