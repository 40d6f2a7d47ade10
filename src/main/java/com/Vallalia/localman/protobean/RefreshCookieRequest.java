/*
 * Represents a request with no fields. Every instance equals every other, all instances hash to 0,
 * and build() needs no required-field check.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

@SuppressWarnings("serial")
public final class RefreshCookieRequest extends Message
{

    RefreshCookieRequest(Builder builder)
    {
        super(builder);
    }

    @Override
    public boolean equals(final Object obj)
    {
        // With no fields, any two instances are interchangeable, so equality reduces to the type
        // test.
        return obj == this || (obj instanceof RefreshCookieRequest);
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public static final class Builder extends Message.Builder<RefreshCookieRequest>
    {

        public Builder() {}

        public Builder(final RefreshCookieRequest message)
        {
            super(message);
        }

        @Override
        public RefreshCookieRequest build()
        {
            return new RefreshCookieRequest(this);
        }
    }
}
