/*
 * Immutable Wire protobuf message holding only a required contact string; Builder.build checks
 * that contact is set before constructing it, and equality and the cached hash depend on contact
 * alone.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class RetrieveRequest extends Message {

    public static final String DEFAULT_CONTACT = "";

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String contact;

    private RetrieveRequest(Builder builder) {
        super(builder);
        this.contact = builder.contact;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RetrieveRequest)) return false;
        RetrieveRequest other = (RetrieveRequest) o;
        return equals(contact, other.contact);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // The hash is just contact's String hash, e.g. 97 for "a"; a null contact or a hash of
            // 0 leaves the cache at 0, so it is recomputed on each call.
            hashCode = hash = contact != null ? contact.hashCode() : 0;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<RetrieveRequest> {

        public String contact;

        public Builder() {
        }

        public Builder(RetrieveRequest message) {
            super(message);
            if (message == null) return;
            this.contact = message.contact;
        }

        public Builder contact(String contact) {
            this.contact = contact;
            return this;
        }

        @Override
        public RetrieveRequest build() {
            // Throws when contact was never set or was set to null.
            checkRequiredFields();
            return new RetrieveRequest(this);
        }
    }

}
