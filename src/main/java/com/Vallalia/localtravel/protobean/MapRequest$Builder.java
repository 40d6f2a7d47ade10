package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for the field-less MapRequest.
 */
public final class MapRequest$Builder extends Message.Builder<MapRequest> {

    public MapRequest$Builder() {
    }

    public MapRequest$Builder(MapRequest message) {
        super(message);
    }

    @Override
    public MapRequest build() {
        // Nothing to validate before building.
        return new MapRequest(this);
    }
}
