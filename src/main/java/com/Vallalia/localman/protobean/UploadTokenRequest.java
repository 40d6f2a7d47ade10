/*
 * Immutable Wire protobuf request that carries a single required application token string. It is
 * assembled through its nested Builder, whose build() checks required fields before constructing.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 上传token请求
 */
public final class UploadTokenRequest extends Message {
  public static final String DEFAULT_APPTOKEN = "";

  /**
   * 应用token
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String appToken;

  UploadTokenRequest(Builder builder) {
    super(builder);
    // The stored token is the builder's value as given, and DEFAULT_APPTOKEN is not applied here.
    this.appToken = builder.appToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadTokenRequest)) return false;
    UploadTokenRequest o = (UploadTokenRequest) other;
    return equals(appToken, o.appToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Equal tokens give equal hashes. An empty or null token gives 0, which the cache cannot
      // tell apart from not yet computed.
      result = appToken != null ? appToken.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UploadTokenRequest> {

    public String appToken;

    public Builder() {
    }

    public Builder(UploadTokenRequest message) {
      super(message);
      if (message == null) return;
      // With a null source message, appToken stays null.
      this.appToken = message.appToken;
    }

    /**
     * 应用token
     */
    public Builder appToken(String appToken) {
      this.appToken = appToken;
      return this;
    }

    @Override
    public UploadTokenRequest build() {
      checkRequiredFields();
      return new UploadTokenRequest(this);
    }
  }
}
