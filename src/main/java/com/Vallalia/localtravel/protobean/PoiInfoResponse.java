/*
 * Wire message pairing a repeated list of PoiInfo messages with an optional 64-bit version. The
 * builder's list passes a null-element check in pois(...) and becomes the message's list through
 * immutableCopyOf in the constructor; the copy constructor gives the builder its own ArrayList, so
 * edits there never reach the source message.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PoiInfoResponse extends Message {
    public static final List<PoiInfo> DEFAULT_POIS = Collections.emptyList();
    public static final Long DEFAULT_VERSION = Long.valueOf(0);

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<PoiInfo> pois;

    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long version;

    PoiInfoResponse(Builder builder) {
        super(builder);
        this.pois = immutableCopyOf(builder.pois);
        this.version = builder.version;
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
        // A null list counts as 1, and an empty list also hashes to 1 under the List contract; the
        // list hash is multiplied by 37 and version's hash added, so an empty list with version=3
        // gives 1*37 + 3 = 40.
        i = (this.pois != null ? this.pois.hashCode() : 1) * 37;
        int hashCode = this.version != null ? this.version.hashCode() : 0;
        hashCode = i + hashCode;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiInfoResponse> {
        public List<PoiInfo> pois;
        public Long version;

        public Builder() {
        }

        public Builder(PoiInfoResponse message) {
            super(message);
            if (message != null) {
                this.pois = (message.pois == null ? null : new java.util.ArrayList<>(message.pois));
                this.version = message.version;
            }
        }

        public PoiInfoResponse build() {
            return new PoiInfoResponse(this);
        }

        /**
         * checkForNulls screens the list for null elements before it is stored; assigning the
         * public field directly skips that check.
         */
        public Builder pois(List<PoiInfo> pois) {
            this.pois = checkForNulls(pois);
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }
    }
}
