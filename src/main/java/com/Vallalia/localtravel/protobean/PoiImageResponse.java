/*
 * Wire message holding a single required url string, created only through its nested Builder;
 * build runs the required-field check first, so a url must be set before a response exists, and
 * equality and hash depend on url alone.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PoiImageResponse extends Message {

    public static final String DEFAULT_URL = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String url;

    PoiImageResponse(Builder builder) {
        super(builder);
        this.url = builder.url;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiImageResponse)) {
            return false;
        }
        return equals(this.url, ((PoiImageResponse) obj).url);
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Cached in the inherited hashCode field; an empty url hashes to 0 just like a null one,
        // so that case never hits the cache and is recomputed each call.
        int hashCode = this.url != null ? this.url.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiImageResponse> {
        public String url;

        public Builder() {
        }

        /**
         * A null message leaves url unset, so build would fail the required check until url(...)
         * is called.
         */
        public Builder(PoiImageResponse message) {
            super(message);
            if (message != null) {
                this.url = message.url;
            }
        }

        public PoiImageResponse build() {
            checkRequiredFields();
            return new PoiImageResponse(this);
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
