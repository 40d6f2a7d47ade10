package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for the field-less PoiTypeRequest. Building from it always succeeds.
 */
public final class PoiTypeRequest$Builder extends Message.Builder<PoiTypeRequest> {
    public PoiTypeRequest$Builder() {
    }

    public PoiTypeRequest$Builder(PoiTypeRequest message) {
        super(message);
    }

    public PoiTypeRequest build() {
        return new PoiTypeRequest(this);
    }
}
