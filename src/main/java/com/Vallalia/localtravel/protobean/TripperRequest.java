/*
 * Wire protobuf message with no fields: every TripperRequest equals every other, so hashCode
 * returns the constant 0 to stay consistent with equals.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class TripperRequest extends Message {

    private TripperRequest(Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TripperRequest;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<TripperRequest> {

        public Builder() {
        }

        public Builder(TripperRequest message) {
            super(message);
        }

        @Override
        public TripperRequest build() {
            return new TripperRequest(this);
        }
    }

}
