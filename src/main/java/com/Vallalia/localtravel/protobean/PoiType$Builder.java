package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for PoiType. It has no required fields.
 */
public final class PoiType$Builder extends Message.Builder<PoiType> {
    public String name;
    public Integer poiType;
    public Integer poiSubType;

    public PoiType$Builder() {
    }

    /**
     * Copies all three fields from the message. A null message gives an empty builder.
     */
    public PoiType$Builder(PoiType message) {
        super(message);
        if (message != null) {
            this.poiType = message.poiType;
            this.poiSubType = message.poiSubType;
            this.name = message.name;
        }
    }

    /**
     * Always succeeds, and unset fields stay null in the built message.
     */
    public PoiType build() {
        return new PoiType(this);
    }

    public PoiType$Builder name(String name) {
        this.name = name;
        return this;
    }

    public PoiType$Builder poiSubType(Integer poiSubType) {
        this.poiSubType = poiSubType;
        return this;
    }

    public PoiType$Builder poiType(Integer poiType) {
        this.poiType = poiType;
        return this;
    }
}
