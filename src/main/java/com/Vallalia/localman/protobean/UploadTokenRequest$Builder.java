package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Mutable holder for UploadTokenRequest with a public field.
 */
public final class UploadTokenRequest$Builder extends Message.Builder<UploadTokenRequest> {

  public String appToken;

  public UploadTokenRequest$Builder() {
  }

  /**
   * A null message leaves appToken null, and build will reject it.
   */
  public UploadTokenRequest$Builder(UploadTokenRequest message) {
    super(message);
    if (message == null) return;
    this.appToken = message.appToken;
  }

  /**
   * 应用token
   */
  public UploadTokenRequest$Builder appToken(String appToken) {
    this.appToken = appToken;
    return this;
  }

  @Override
  public UploadTokenRequest build() {
    // Throws while appToken is null, because the field is required.
    checkRequiredFields();
    return new UploadTokenRequest(this);
  }
}
