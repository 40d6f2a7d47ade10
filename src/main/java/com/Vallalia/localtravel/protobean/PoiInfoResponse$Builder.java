package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Mutable builder for PoiInfoResponse. The pois list belongs to the builder until build() copies
 * it.
 */
public final class PoiInfoResponse$Builder extends Message.Builder<PoiInfoResponse> {
    public List<PoiInfo> pois;
    public Long version;

    public PoiInfoResponse$Builder() {
    }

    public PoiInfoResponse$Builder(PoiInfoResponse message) {
        super(message);
        if (message != null) {
            // Takes a copy of the message's list, so editing this builder's list leaves the source
            // message unchanged.
            this.pois = (message.pois == null ? null : new java.util.ArrayList<>(message.pois));
            this.version = message.version;
        }
    }

    public PoiInfoResponse build() {
        return new PoiInfoResponse(this);
    }

    public PoiInfoResponse$Builder pois(List<PoiInfo> pois) {
        // Rejects lists that contain null elements, so build() only ever sees non-null entries.
        this.pois = checkForNulls(pois);
        return this;
    }

    public PoiInfoResponse$Builder version(Long version) {
        this.version = version;
        return this;
    }
}
