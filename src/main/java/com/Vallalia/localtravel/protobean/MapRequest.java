/*
 * Represents a request with no fields, built through a Builder that only passes itself to the
 * Message constructor.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class MapRequest extends Message {

    MapRequest(Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, every MapRequest equals every other one, and the constant
        // hashCode of 0 keeps that consistent.
        return o instanceof MapRequest;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MapRequest> {

        public Builder() {
        }

        public Builder(MapRequest message) {
            super(message);
        }

        @Override
        public MapRequest build() {
            return new MapRequest(this);
        }
    }
}
