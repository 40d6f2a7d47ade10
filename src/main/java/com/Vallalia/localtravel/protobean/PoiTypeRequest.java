/*
 * Fieldless Wire message, so every PoiTypeRequest equals every other one and all share hash 0,
 * which keeps equals and hashCode consistent.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class PoiTypeRequest extends Message {
    PoiTypeRequest(Builder builder) {
        super(builder);
    }

    public boolean equals(Object obj) {
        return obj instanceof PoiTypeRequest;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PoiTypeRequest> {
        public Builder() {
        }

        /**
         * Nothing to copy beyond what super(message) handles.
         */
        public Builder(PoiTypeRequest message) {
            super(message);
        }

        public PoiTypeRequest build() {
            return new PoiTypeRequest(this);
        }
    }
}
