package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * With no fields to hold, this builder only passes along what its base class keeps.
 */
public final class UploadTokenResponse$Builder extends Message.Builder<UploadTokenResponse> {

  public UploadTokenResponse$Builder() {
  }

  public UploadTokenResponse$Builder(UploadTokenResponse message) {
    super(message);
  }

  @Override
  public UploadTokenResponse build() {
    // There are no required fields, so build never fails.
    return new UploadTokenResponse(this);
  }
}
