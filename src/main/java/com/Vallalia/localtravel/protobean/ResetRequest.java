/*
 * Immutable Wire protobuf message carrying a contact, a numeric verification code, a new password
 * and an optional app token. Callers fill a Builder through chained setters and call build, which
 * checks the three REQUIRED fields and then hands the builder to the private constructor. equals
 * and hashCode cover all four fields, and the hash is cached in the inherited hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 重置密码
 */
public final class ResetRequest extends Message {

    /**
     * The constructor never substitutes these defaults, so an unset appToken stays null on the
     * message rather than becoming an empty string.
     */
    public static final String DEFAULT_CONTACT = "";
    public static final Integer DEFAULT_VCODE = 0;
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_APPTOKEN = "";

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String contact;

    /**
     * 验证码
     */
    @ProtoField(tag = 2, type = INT32, label = REQUIRED)
    public final Integer vcode;

    @ProtoField(tag = 3, type = STRING, label = REQUIRED)
    public final String password;

    /**
     * Unlike the other three fields this has no REQUIRED label, so build succeeds while it is
     * null.
     */
    @ProtoField(tag = 4, type = STRING)
    public final String appToken;

    private ResetRequest(Builder builder) {
        super(builder);
        this.contact = builder.contact;
        this.vcode = builder.vcode;
        this.password = builder.password;
        this.appToken = builder.appToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResetRequest)) return false;
        ResetRequest other = (ResetRequest) o;
        return equals(contact, other.contact)
                && equals(vcode, other.vcode)
                && equals(password, other.password)
                && equals(appToken, other.appToken);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a message whose fields are all null hashes to 0
        // and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = contact != null ? contact.hashCode() : 0;
            // The running value is multiplied by 37 before each field is added, so field order
            // matters; contact "a" (97) with the rest null gives ((97*37)*37)*37 = 4913341.
            result = result * 37 + (vcode != null ? vcode.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (appToken != null ? appToken.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ResetRequest> {

        public String contact;
        public Integer vcode;
        public String password;
        public String appToken;

        public Builder() {
        }

        public Builder(ResetRequest message) {
            super(message);
            // A null source leaves every field null, the same state as the no-arg constructor.
            if (message == null) return;
            this.contact = message.contact;
            this.vcode = message.vcode;
            this.password = message.password;
            this.appToken = message.appToken;
        }

        public Builder contact(String contact) {
            this.contact = contact;
            return this;
        }

        /**
         * 验证码
         */
        public Builder vcode(Integer vcode) {
            this.vcode = vcode;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder appToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        @Override
        public ResetRequest build() {
            // Throws while contact, vcode or password is still null, before any message is built.
            checkRequiredFields();
            return new ResetRequest(this);
        }
    }

}
