package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for LoginResponse; nothing is required, so any field may be left null.
 */
public final class LoginResponse$Builder extends Message.Builder<LoginResponse> {

    public Long userId;
    public String nickname;
    public String headurl;
    public String qcookie;
    public String vcookie;
    public String tcookie;

    public LoginResponse$Builder() {
    }

    /**
     * Starts from a copy of an existing message's fields; null input yields an empty builder.
     */
    public LoginResponse$Builder(LoginResponse message) {
        super(message);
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
    public LoginResponse$Builder userId(Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 用户昵称
     */
    public LoginResponse$Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     * 头像url
     */
    public LoginResponse$Builder headurl(String headurl) {
        this.headurl = headurl;
        return this;
    }

    /**
     * No check is made on the value; null clears the field.
     */
    public LoginResponse$Builder qcookie(String qcookie) {
        this.qcookie = qcookie;
        return this;
    }

    public LoginResponse$Builder vcookie(String vcookie) {
        this.vcookie = vcookie;
        return this;
    }

    public LoginResponse$Builder tcookie(String tcookie) {
        this.tcookie = tcookie;
        return this;
    }

    @Override
    public LoginResponse build() {
        // No required-field check here, so an all-null response can be built.
        return new LoginResponse(this);
    }

}
