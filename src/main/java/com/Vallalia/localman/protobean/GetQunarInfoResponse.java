/*
 * Holds four required fields, a user name, token, address and an INT64 expiry, as an immutable
 * Wire protobuf message. Callers fill a Builder through chained setters and call build, which
 * checks that every required field is set before the constructor copies the four values. equals
 * compares all four fields, and hashCode folds them together and caches the result.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GetQunarInfoResponse extends Message implements Serializable {
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String userName;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String token;

  @ProtoField(tag = 3, type = STRING, label = REQUIRED)
  public final String address;

  @ProtoField(tag = 4, type = INT64, label = REQUIRED)
  public final Long expiredTime;

  GetQunarInfoResponse(Builder builder) {
    super(builder);
    this.userName = builder.userName;
    this.token = builder.token;
    this.address = builder.address;
    this.expiredTime = builder.expiredTime;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQunarInfoResponse)) return false;
    GetQunarInfoResponse o = (GetQunarInfoResponse) other;
    return equals(userName, o.userName)
        && equals(token, o.token)
        && equals(address, o.address)
        && equals(expiredTime, o.expiredTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userName != null ? userName.hashCode() : 0;
      // Each field is folded in as result * 37 plus its hash, with null counting as 0; for empty
      // userName, token and address (hash 0) and expiredTime 5, the result is ((0*37+0)*37+0)*37+5
      // = 5.
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (expiredTime != null ? expiredTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetQunarInfoResponse> {
    public String userName;
    public String token;
    public String address;
    public Long expiredTime;

    /**
     * The implicit super constructor runs here, leaving all four fields null until they are set.
     */
    public Builder() {
    }

    public Builder(GetQunarInfoResponse message) {
      super(message);
      if (message == null) return;
      this.userName = message.userName;
      this.token = message.token;
      this.address = message.address;
      this.expiredTime = message.expiredTime;
    }

    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder expiredTime(Long expiredTime) {
      this.expiredTime = expiredTime;
      return this;
    }

    @Override
    public GetQunarInfoResponse build() {
      // Throws if any of the four REQUIRED fields is still null, so build never returns a response
      // with a required field unset.
      checkRequiredFields();
      return new GetQunarInfoResponse(this);
    }
  }

  /**
   * These defaults are not applied by build; an unset field stays null in the message.
   */
  public static final String DEFAULT_USERNAME = "";
  public static final String DEFAULT_TOKEN = "";
  public static final String DEFAULT_ADDRESS = "";
  public static final Long DEFAULT_EXPIREDTIME = 0L;
}
