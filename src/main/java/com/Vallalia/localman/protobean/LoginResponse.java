/*
 * Returns the result of a login, a user id, nickname, head URL and three cookie strings, as an
 * immutable Wire protobuf message. No field is REQUIRED, so the Builder's build skips any check,
 * and any of the six fields, or all of them, may be null in the result. equals compares all six,
 * and hashCode folds them in declaration order and caches the value.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class LoginResponse extends Message implements Serializable {
  @ProtoField(tag = 1, type = INT64)
  public final Long userId;

  @ProtoField(tag = 2, type = STRING)
  public final String nickname;

  @ProtoField(tag = 3, type = STRING)
  public final String headurl;

  @ProtoField(tag = 4, type = STRING)
  public final String qcookie;

  @ProtoField(tag = 5, type = STRING)
  public final String vcookie;

  @ProtoField(tag = 6, type = STRING)
  public final String tcookie;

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
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResponse)) return false;
    LoginResponse o = (LoginResponse) other;
    return equals(userId, o.userId)
        && equals(nickname, o.nickname)
        && equals(headurl, o.headurl)
        && equals(qcookie, o.qcookie)
        && equals(vcookie, o.vcookie)
        && equals(tcookie, o.tcookie);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // userId 7 with nickname "a" (hash 97) and the four other strings null gives 7*37+97 = 356,
      // then four more multiplications by 37 reach 667201316.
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

    /**
     * Copies all six fields from an existing response; a null source returns early with every
     * field left null.
     */
    public Builder(LoginResponse message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.nickname = message.nickname;
      this.headurl = message.headurl;
      this.qcookie = message.qcookie;
      this.vcookie = message.vcookie;
      this.tcookie = message.tcookie;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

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
      // Unlike the request builders, there is no checkRequiredFields call, since none of the
      // fields is labelled REQUIRED; the message is built with whatever the builder holds.
      return new LoginResponse(this);
    }
  }

  /**
   * These defaults are never substituted by build, so reading an unset field gives null rather
   * than 0L or an empty string.
   */
  public static final Long DEFAULT_USERID = 0L;
  public static final String DEFAULT_NICKNAME = "";
  public static final String DEFAULT_HEADURL = "";
  public static final String DEFAULT_QCOOKIE = "";
  public static final String DEFAULT_VCOOKIE = "";
  public static final String DEFAULT_TCOOKIE = "";
}
