/*
 * Carries a single required payment link under tag 1. The Builder sets the link, and build()
 * checks that required field before constructing the response. equals and hashCode depend only on
 * the link, and the hash is cached in the inherited hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PayResponse extends Message {

    public static final String DEFAULT_CASHURL = "";

    /**
     * 支付链接
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String cashUrl;

    PayResponse(Builder builder) {
        super(builder);
        this.cashUrl = builder.cashUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PayResponse)) return false;
        PayResponse o2 = (PayResponse) o;
        return equals(cashUrl, o2.cashUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null or empty link hashes to 0, which leaves the cache unset, so such a link is
            // rehashed on every call.
            result = cashUrl != null ? cashUrl.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PayResponse> {

        public String cashUrl;

        public Builder() {
        }

        public Builder(PayResponse message) {
            super(message);
            // A null source leaves cashUrl unset, and build() would then reject that builder.
            if (message == null) return;
            this.cashUrl = message.cashUrl;
        }

        /**
         * 支付链接
         */
        public Builder cashUrl(String cashUrl) {
            this.cashUrl = cashUrl;
            return this;
        }

        @Override
        public PayResponse build() {
            // The check comes first, so a builder without cashUrl never produces a PayResponse.
            checkRequiredFields();
            return new PayResponse(this);
        }
    }
}
