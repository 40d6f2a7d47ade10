package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * 上传token回复，不含字段
 */
public final class UploadTokenResponse extends Message {

  UploadTokenResponse(UploadTokenResponse$Builder builder) {
    super(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // With no fields, every instance equals every other instance.
    return (other instanceof UploadTokenResponse);
  }

  @Override
  public int hashCode() {
    // A constant hash matches the rule that all instances are equal.
    return 0;
  }

}
