/*
 * Immutable Wire protobuf message with a single optional 64-bit version; since nothing is
 * REQUIRED, Builder.build constructs it without any required-field check.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;

public final class TemplateRequest extends Message {

    public static final Long DEFAULT_VERSION = 0L;

    @ProtoField(tag = 1, type = INT64)
    public final Long version;

    private TemplateRequest(Builder builder) {
        super(builder);
        this.version = builder.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemplateRequest)) return false;
        TemplateRequest other = (TemplateRequest) o;
        return equals(version, other.version);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Example: version 5 hashes to 5 through Long.hashCode; a null version or version 0
            // gives 0, which leaves the cache empty, so it is recomputed on every call.
            hashCode = hash = version != null ? version.hashCode() : 0;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<TemplateRequest> {

        public Long version;

        public Builder() {
        }

        public Builder(TemplateRequest message) {
            super(message);
            // A null source yields an empty builder whose version is null, not DEFAULT_VERSION.
            if (message == null) return;
            this.version = message.version;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public TemplateRequest build() {
            return new TemplateRequest(this);
        }
    }

}
