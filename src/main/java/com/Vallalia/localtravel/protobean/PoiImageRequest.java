/*
 * Wire protocol-buffer message carrying one required 64-bit key, built through its nested Builder.
 * Builder.build runs the required-field check before calling the package-private constructor, so a
 * request cannot be built without a key; equals and hashCode both depend on that key alone.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PoiImageRequest extends Message {

    public static final Long DEFAULT_KEY = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
    public final Long key;

    PoiImageRequest(Builder builder) {
        super(builder);
        this.key = builder.key;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiImageRequest)) {
            return false;
        }
        return equals(this.key, ((PoiImageRequest) obj).key);
    }

    public int hashCode() {
        // The inherited hashCode field doubles as a cache in which 0 means not yet computed; a key
        // of 0L or null hashes to 0, so in that case the value is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = this.key != null ? this.key.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiImageRequest> {
        public Long key;

        public Builder() {
        }

        public Builder(PoiImageRequest message) {
            super(message);
            if (message != null) {
                this.key = message.key;
            }
        }

        public PoiImageRequest build() {
            checkRequiredFields();
            return new PoiImageRequest(this);
        }

        public Builder key(Long key) {
            this.key = key;
            return this;
        }
    }
}
