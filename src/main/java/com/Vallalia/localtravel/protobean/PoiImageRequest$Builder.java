package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for PoiImageRequest. The public key field can be set directly or through key().
 */
public final class PoiImageRequest$Builder extends Message.Builder<PoiImageRequest> {
    public Long key;

    public PoiImageRequest$Builder() {
    }

    /**
     * Copies the fields of an existing message. A null message gives an empty builder.
     */
    public PoiImageRequest$Builder(PoiImageRequest message) {
        super(message);
        if (message != null) {
            this.key = message.key;
        }
    }

    public PoiImageRequest build() {
        // Throws if the required key is still null, so every built request carries a key.
        checkRequiredFields();
        return new PoiImageRequest(this);
    }

    public PoiImageRequest$Builder key(Long key) {
        this.key = key;
        return this;
    }
}
