package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for LoginRequest; fields may be set in any order before build().
 */
public final class LoginRequest$Builder extends Message.Builder<LoginRequest> {

    public String contact;
    public String password;
    public String appToken;

    public LoginRequest$Builder() {
    }

    /**
     * Copies every field of an existing message; a null message leaves an empty builder.
     */
    public LoginRequest$Builder(LoginRequest message) {
        super(message);
        if (message == null) return;
        this.contact = message.contact;
        this.password = message.password;
        this.appToken = message.appToken;
    }

    /**
     * 联系方式
     */
    public LoginRequest$Builder contact(String contact) {
        this.contact = contact;
        return this;
    }

    /**
     * 密码
     */
    public LoginRequest$Builder password(String password) {
        this.password = password;
        return this;
    }

    /**
     * token
     */
    public LoginRequest$Builder appToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    @Override
    public LoginRequest build() {
        // Throws if contact or password is still null, so a request never leaves without them.
        checkRequiredFields();
        return new LoginRequest(this);
    }
}
