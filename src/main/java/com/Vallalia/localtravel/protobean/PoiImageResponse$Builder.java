package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for PoiImageResponse. Two builders can share one message because the copy
 * constructor only copies the reference.
 */
public final class PoiImageResponse$Builder extends Message.Builder<PoiImageResponse> {
    public String url;

    public PoiImageResponse$Builder() {
    }

    public PoiImageResponse$Builder(PoiImageResponse message) {
        super(message);
        if (message != null) {
            this.url = message.url;
        }
    }

    public PoiImageResponse build() {
        // Throws if url was never set, since the field is labelled REQUIRED.
        checkRequiredFields();
        return new PoiImageResponse(this);
    }

    public PoiImageResponse$Builder url(String url) {
        this.url = url;
        return this;
    }
}
