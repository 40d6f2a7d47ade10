/*
 * Immutable Wire protobuf message with a single optional version held as a double; build needs no
 * required-field check, and equality and the cached hash depend on version alone.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;

public final class UpdateRequest extends Message {

    public static final Double DEFAULT_VERSION = 0.0D;

    @ProtoField(tag = 1, type = DOUBLE)
    public final Double version;

    private UpdateRequest(Builder builder) {
        super(builder);
        this.version = builder.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateRequest)) return false;
        UpdateRequest other = (UpdateRequest) o;
        // For non-null values this goes through Double.equals, so 0.0 and -0.0 differ while two
        // NaN versions are equal.
        return equals(version, other.version);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Double.hashCode of 0.0 is 0, so DEFAULT_VERSION or a null version is rehashed on
            // every call.
            hashCode = hash = version != null ? version.hashCode() : 0;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<UpdateRequest> {

        public Double version;

        public Builder() {
        }

        public Builder(UpdateRequest message) {
            super(message);
            if (message == null) return;
            this.version = message.version;
        }

        public Builder version(Double version) {
            this.version = version;
            return this;
        }

        @Override
        public UpdateRequest build() {
            return new UpdateRequest(this);
        }
    }

}
