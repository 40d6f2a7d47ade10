package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Mutable builder for PoiTypeResponse. It owns its list until build() copies it.
 */
public final class PoiTypeResponse$Builder extends Message.Builder<PoiTypeResponse> {
    public List<PoiType> poiTypes;

    public PoiTypeResponse$Builder() {
    }

    public PoiTypeResponse$Builder(PoiTypeResponse message) {
        super(message);
        if (message != null) {
            // Takes a copy of the message's list rather than sharing it.
            this.poiTypes = (message.poiTypes == null ? null : new java.util.ArrayList<>(message.poiTypes));
        }
    }

    public PoiTypeResponse build() {
        return new PoiTypeResponse(this);
    }

    public PoiTypeResponse$Builder poiTypes(List<PoiType> poiTypes) {
        // Rejects lists that contain null elements before storing them.
        this.poiTypes = checkForNulls(poiTypes);
        return this;
    }
}
