/*
 * Sends login data, a required contact and password and an optional app token, as an immutable
 * Wire protobuf message. The Builder's chained setters fill the three strings, and build checks
 * the two required ones before the constructor copies them. equals and hashCode include all three
 * fields, the password among them.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoginRequest extends Message {
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String contact;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String password;

  @ProtoField(tag = 3, type = STRING)
  public final String appToken;

  LoginRequest(Builder builder) {
    super(builder);
    this.contact = builder.contact;
    this.password = builder.password;
    this.appToken = builder.appToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginRequest)) return false;
    LoginRequest o = (LoginRequest) other;
    return equals(contact, o.contact)
        && equals(password, o.password)
        && equals(appToken, o.appToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = contact != null ? contact.hashCode() : 0;
      result = result * 37 + (password != null ? password.hashCode() : 0);
      // Field order matters: contact "a" (hash 97) with empty password and token gives
      // (97*37+0)*37+0 = 132793, while moving "a" to password gives (0*37+97)*37 = 3589.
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

    /**
     * A null source leaves all three fields null, the same as the empty constructor.
     */
    public Builder(LoginRequest message) {
      super(message);
      if (message == null) return;
      this.contact = message.contact;
      this.password = message.password;
      this.appToken = message.appToken;
    }

    public Builder contact(String contact) {
      this.contact = contact;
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
    public LoginRequest build() {
      // appToken is optional, so only a null contact or password makes build fail.
      checkRequiredFields();
      return new LoginRequest(this);
    }
  }

  public static final String DEFAULT_CONTACT = "";
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_APPTOKEN = "";
}
