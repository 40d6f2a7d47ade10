package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Request with no fields, so all instances are equal to each other.
 */
public final class PoiTypeRequest extends Message {
    PoiTypeRequest(PoiTypeRequest$Builder poiTypeRequest$Builder) {
        super(poiTypeRequest$Builder);
    }

    public boolean equals(Object obj) {
        return obj instanceof PoiTypeRequest;
    }

    /**
     * A constant hash agrees with equals, which treats any two instances as equal.
     */
    public int hashCode() {
        return 0;
    }
}
