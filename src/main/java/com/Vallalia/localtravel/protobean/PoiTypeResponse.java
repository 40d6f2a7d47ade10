/*
 * Wire message wrapping a repeated list of PoiType entries. Builder.poiTypes screens the list for
 * null elements, the constructor turns it into the message's list with immutableCopyOf, and the
 * copy constructor gives the builder its own ArrayList, so later builder edits leave the source
 * message untouched.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PoiTypeResponse extends Message {

    public static final List<PoiType> DEFAULT_POITYPES = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<PoiType> poiTypes;

    PoiTypeResponse(Builder builder) {
        super(builder);
        this.poiTypes = immutableCopyOf(builder.poiTypes);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiTypeResponse)) {
            return false;
        }
        return equals(this.poiTypes, ((PoiTypeResponse) obj).poiTypes);
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // A null list counts as 1, the same as an empty list's hash under the List contract; both
        // cases give 1, which the cache then keeps.
        int hashCode = this.poiTypes != null ? this.poiTypes.hashCode() : 1;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiTypeResponse> {
        public List<PoiType> poiTypes;

        public Builder() {
        }

        public Builder(PoiTypeResponse message) {
            super(message);
            if (message != null) {
                this.poiTypes = (message.poiTypes == null ? null : new java.util.ArrayList<>(message.poiTypes));
            }
        }

        public PoiTypeResponse build() {
            return new PoiTypeResponse(this);
        }

        public Builder poiTypes(List<PoiType> poiTypes) {
            this.poiTypes = checkForNulls(poiTypes);
            return this;
        }
    }
}
