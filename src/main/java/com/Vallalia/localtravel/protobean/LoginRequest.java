/*
 * Holds a login request made of a contact, a password and an optional app token, and is built only
 * through the nested Builder. The Builder's setters fill its public fields, and build() checks the
 * required ones before the constructor copies them into the message's final fields. Equality
 * compares all three fields, and hashCode folds them together and caches the result in the
 * inherited hashCode field. Tags 1 and 2 are labelled required and tag 3 is optional.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoginRequest extends Message {

    public static final String DEFAULT_CONTACT = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_APPTOKEN = "";

    /**
     * 联系方式
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String contact;

    /**
     * 密码
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String password;

    /**
     * token
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String appToken;

    /**
     * Field references are copied as they stand, so anything left unset on the builder stays null
     * here rather than taking its DEFAULT_ value.
     */
    LoginRequest(Builder builder) {
        super(builder);
        this.contact = builder.contact;
        this.password = builder.password;
        this.appToken = builder.appToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginRequest)) return false;
        LoginRequest o2 = (LoginRequest) o;
        // The inherited two-argument equals compares each pair of fields, so two requests match
        // only when contact, password and appToken all match.
        return equals(contact, o2.contact)
                && equals(password, o2.password)
                && equals(appToken, o2.appToken);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed yet", so a request whose fields hash to 0 (all null, for
        // instance) is recomputed on every call. Example: contact "a" (hash 97) with the other two
        // fields null gives 97*37*37 = 132793.
        int result = hashCode;
        if (result == 0) {
            result = contact != null ? contact.hashCode() : 0;
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (appToken != null ? appToken.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginRequest> {

        public String contact;
        public String password;
        public String appToken;

        public Builder() {
        }

        public Builder(LoginRequest message) {
            super(message);
            // A null source leaves every field null, the same as the no-argument constructor.
            if (message == null) return;
            this.contact = message.contact;
            this.password = message.password;
            this.appToken = message.appToken;
        }

        /**
         * 联系方式
         */
        public Builder contact(String contact) {
            this.contact = contact;
            return this;
        }

        /**
         * 密码
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * token
         */
        public Builder appToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        @Override
        public LoginRequest build() {
            // This check runs before construction, so a builder that lacks contact or password
            // never yields a LoginRequest, while appToken may stay null.
            checkRequiredFields();
            return new LoginRequest(this);
        }
    }
}
