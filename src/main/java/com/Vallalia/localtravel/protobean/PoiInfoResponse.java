package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Response carrying a list of PoiInfo records and a version.
 */
public final class PoiInfoResponse extends Message {
    public static final List<PoiInfo> DEFAULT_POIS = Collections.emptyList();
    public static final Long DEFAULT_VERSION = Long.valueOf(0);

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<PoiInfo> pois;

    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long version;

    PoiInfoResponse(PoiInfoResponse$Builder poiInfoResponse$Builder) {
        super(poiInfoResponse$Builder);
        // Stores an unmodifiable copy, so later changes to the builder's list do not reach the
        // built message.
        this.pois = immutableCopyOf(poiInfoResponse$Builder.pois);
        this.version = poiInfoResponse$Builder.version;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiInfoResponse)) {
            return false;
        }
        PoiInfoResponse poiInfoResponse = (PoiInfoResponse) obj;
        return equals(this.pois, poiInfoResponse.pois) && equals(this.version, poiInfoResponse.version);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null list contributes 1, while an empty list contributes its own hash of 1. For
        // example, empty pois with a null version gives 1*37 + 0 = 37.
        i = (this.pois != null ? this.pois.hashCode() : 1) * 37;
        int hashCode = this.version != null ? this.version.hashCode() : 0;
        hashCode = i + hashCode;
        this.hashCode = hashCode;
        return hashCode;
    }
}
