/*
 * Wire message holding an integer type code, an integer subtype code and a name string, all
 * optional and built through its nested Builder. Fields are copied from the builder unchanged, so
 * unset ones stay null, and equals and hashCode cover the same three fields.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PoiType extends Message {

    public static final Integer DEFAULT_POITYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_POISUBTYPE = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer poiType;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer poiSubType;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String name;

    PoiType(Builder builder) {
        super(builder);
        this.poiType = builder.poiType;
        this.poiSubType = builder.poiSubType;
        this.name = builder.name;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PoiType)) {
            return false;
        }
        PoiType poiType = (PoiType) obj;
        // Comparison is null-safe, so fields left unset on both sides count as equal.
        return equals(this.poiType, poiType.poiType) && equals(this.poiSubType, poiType.poiSubType) && equals(this.name, poiType.name);
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computes (poiType*37 + poiSubType)*37 + name's hash, with nulls as 0; for poiType=1,
        // poiSubType=2 and no name that is (37 + 2)*37 = 1443. A result of 0, as for an all-null
        // entry, is recomputed on every call.
        int hashCode = (this.poiType != null ? this.poiType.hashCode() : 0) * 37;

        hashCode += (this.poiSubType != null ? this.poiSubType.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.name != null ? this.name.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<PoiType> {
        public String name;
        public Integer poiType;
        public Integer poiSubType;

        public Builder() {
        }

        public Builder(PoiType message) {
            super(message);
            if (message != null) {
                this.poiType = message.poiType;
                this.poiSubType = message.poiSubType;
                this.name = message.name;
            }
        }

        /**
         * No required fields, so build never fails.
         */
        public PoiType build() {
            return new PoiType(this);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder poiSubType(Integer poiSubType) {
            this.poiSubType = poiSubType;
            return this;
        }

        public Builder poiType(Integer poiType) {
            this.poiType = poiType;
            return this;
        }
    }
}
