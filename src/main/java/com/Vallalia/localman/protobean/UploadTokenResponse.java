/*
 * Wire protobuf reply with no fields, so any two instances are equal and share a constant hash of
 * 0.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * 上传token回复，不含字段
 */
public final class UploadTokenResponse extends Message {

  UploadTokenResponse(Builder builder) {
    super(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    return (other instanceof UploadTokenResponse);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<UploadTokenResponse> {

    public Builder() {
    }

    public Builder(UploadTokenResponse message) {
      super(message);
    }

    @Override
    public UploadTokenResponse build() {
      // There are no required fields, so build() skips the required-field check and constructs the
      // reply directly.
      return new UploadTokenResponse(this);
    }
  }
}
