package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for PayResponse; cashUrl must be set before build().
 */
public final class PayResponse$Builder extends Message.Builder<PayResponse> {

    public String cashUrl;

    public PayResponse$Builder() {
    }

    public PayResponse$Builder(PayResponse message) {
        super(message);
        if (message == null) return;
        this.cashUrl = message.cashUrl;
    }

    /**
     * 支付链接
     */
    public PayResponse$Builder cashUrl(String cashUrl) {
        this.cashUrl = cashUrl;
        return this;
    }

    @Override
    public PayResponse build() {
        // Throws when cashUrl is null, so no PayResponse exists without it.
        checkRequiredFields();
        return new PayResponse(this);
    }
}
