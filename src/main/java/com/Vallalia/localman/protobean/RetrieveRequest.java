/*
 * Carries one required contact string as an immutable Wire message. Builder sets it, build()
 * rejects a null contact, and the package-private constructor copies it. equals and hashCode are
 * based on contact alone.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("serial")
public final class RetrieveRequest extends Message
{

    public static final String DEFAULT_CONTACT = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String contact;

    RetrieveRequest(Builder builder)
    {
        super(builder);
        contact = builder.contact;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof RetrieveRequest)) {
            return false;
        }
        final RetrieveRequest other = (RetrieveRequest)obj;
        return equals(contact, other.contact);
    }

    @Override
    public int hashCode()
    {
        final int result = hashCode;
        // Reuses the hash cached in the inherited hashCode field when it is non-zero. Otherwise it
        // stores contact's hash, or 0 when contact is null, which leaves the cache empty.
        return result != 0 ? result : (hashCode = contact == null ? 0 : contact.hashCode());
    }

    public static final class Builder extends Message.Builder<RetrieveRequest>
    {

        public String contact;

        public Builder() {}

        public Builder(final RetrieveRequest message)
        {
            // The base builder is given the argument before the null test, so null is accepted and
            // yields an empty builder.
            super(message);
            if(message == null) {
                return;
            } else {
                contact = message.contact;
                return;
            }
        }

        public Builder contact(final String contact)
        {
            this.contact = contact;
            return this;
        }

        @Override
        public RetrieveRequest build()
        {
            checkRequiredFields();
            return new RetrieveRequest(this);
        }
    }
}
