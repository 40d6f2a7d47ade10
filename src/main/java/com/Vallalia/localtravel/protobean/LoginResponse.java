/*
 * Holds the result of a login: a user id, a nickname, a head image URL and three cookie strings,
 * all of them optional. Callers fill a Builder, either empty or seeded from an existing response,
 * and build() copies the values without any required-field check. equals compares all six fields,
 * and hashCode folds them in declaration order with multiplier 37 and caches the result in the
 * inherited hashCode field, so the fields must stay unchanged once built.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LoginResponse extends Message {

    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_HEADURL = "";
    public static final String DEFAULT_QCOOKIE = "";
    public static final String DEFAULT_VCOOKIE = "";
    public static final String DEFAULT_TCOOKIE = "";

    /**
     * 用户Id
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long userId;

    /**
     * 用户昵称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String nickname;

    /**
     * 头像url
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String headurl;

    /**
     * Tags 4 to 6 carry the three cookie strings as plain optional STRING fields, with no label.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String qcookie;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String vcookie;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String tcookie;

    /**
     * References are taken from the builder as they stand, so an unset field stays null here
     * instead of picking up its DEFAULT_ constant.
     */
    LoginResponse(Builder builder) {
        super(builder);
        this.userId = builder.userId;
        this.nickname = builder.nickname;
        this.headurl = builder.headurl;
        this.qcookie = builder.qcookie;
        this.vcookie = builder.vcookie;
        this.tcookie = builder.tcookie;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginResponse)) return false;
        LoginResponse o2 = (LoginResponse) o;
        // Comparison follows declaration order and stops at the first field pair that differs.
        return equals(userId, o2.userId)
                && equals(nickname, o2.nickname)
                && equals(headurl, o2.headurl)
                && equals(qcookie, o2.qcookie)
                && equals(vcookie, o2.vcookie)
                && equals(tcookie, o2.tcookie);
    }

    @Override
    public int hashCode() {
        // A 0 in the cache slot means "not computed", so an all-null response is rehashed on every
        // call. Example: userId 1L (hash 1) with every string null gives 1*37^5 = 69343957.
        int result = hashCode;
        if (result == 0) {
            result = userId != null ? userId.hashCode() : 0;
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (headurl != null ? headurl.hashCode() : 0);
            result = result * 37 + (qcookie != null ? qcookie.hashCode() : 0);
            result = result * 37 + (vcookie != null ? vcookie.hashCode() : 0);
            result = result * 37 + (tcookie != null ? tcookie.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginResponse> {

        public Long userId;
        public String nickname;
        public String headurl;
        public String qcookie;
        public String vcookie;
        public String tcookie;

        public Builder() {
        }

        public Builder(LoginResponse message) {
            super(message);
            // A null source gives a builder with all six fields unset.
            if (message == null) return;
            this.userId = message.userId;
            this.nickname = message.nickname;
            this.headurl = message.headurl;
            this.qcookie = message.qcookie;
            this.vcookie = message.vcookie;
            this.tcookie = message.tcookie;
        }

        /**
         * 用户Id
         */
        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 用户昵称
         */
        public Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 头像url
         */
        public Builder headurl(String headurl) {
            this.headurl = headurl;
            return this;
        }

        public Builder qcookie(String qcookie) {
            this.qcookie = qcookie;
            return this;
        }

        public Builder vcookie(String vcookie) {
            this.vcookie = vcookie;
            return this;
        }

        public Builder tcookie(String tcookie) {
            this.tcookie = tcookie;
            return this;
        }

        @Override
        public LoginResponse build() {
            // No field carries the REQUIRED label, so build() skips checkRequiredFields and even
            // an empty builder produces a response.
            return new LoginResponse(this);
        }

    }
}
