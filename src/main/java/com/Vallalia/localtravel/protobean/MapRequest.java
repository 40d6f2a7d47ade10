package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Message with no fields; every instance carries the same content.
 */
public final class MapRequest extends Message {

    MapRequest(MapRequest$Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because there are no fields to compare.
        return o instanceof MapRequest;
    }

    @Override
    public int hashCode() {
        // Constant hash keeps hashCode consistent with equals.
        return 0;
    }

}
