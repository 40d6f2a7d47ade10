/*
 * Wraps a single required contact string in an immutable Wire message. Builder checks the field
 * before the package-private constructor copies it, and equals and hashCode depend only on
 * contact.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("serial")
public final class RegisterRequest extends Message
{
    public static final String DEFAULT_CONTACT = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String contact;

    RegisterRequest(Builder builder)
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
        if(!(obj instanceof RegisterRequest)) {
            return false;
        }
        final RegisterRequest other = (RegisterRequest)obj;
        return equals(contact, other.contact);
    }

    @Override
    public int hashCode()
    {
        final int result = hashCode;
        // Caches contact's hash in the inherited hashCode field. A zero result, such as for a null
        // contact, is not treated as cached and is recomputed on each call.
        return result != 0 ? result : (hashCode = contact == null ? 0 : contact.hashCode());
    }

    public static final class Builder extends Message.Builder<RegisterRequest>
    {

        public String contact;

        public Builder() {}

        public Builder(final RegisterRequest message)
        {
            // The base builder gets the argument first. A null message leaves contact null.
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
        public RegisterRequest build()
        {
            // Throws if contact was never set or was set to null.
            checkRequiredFields();
            return new RegisterRequest(this);
        }
    }
}
