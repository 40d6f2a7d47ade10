package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Mutable holder for UploadFileResponse with a public field.
 */
public final class UploadFileResponse$Builder extends Message.Builder<UploadFileResponse> {

  public String httpFileUrl;

  public UploadFileResponse$Builder() {
  }

  /**
   * A null message leaves httpFileUrl null, and build will reject it.
   */
  public UploadFileResponse$Builder(UploadFileResponse message) {
    super(message);
    if (message == null) return;
    this.httpFileUrl = message.httpFileUrl;
  }

  /**
   * 文件的HTTP url
   */
  public UploadFileResponse$Builder httpFileUrl(String httpFileUrl) {
    this.httpFileUrl = httpFileUrl;
    return this;
  }

  @Override
  public UploadFileResponse build() {
    // Throws while httpFileUrl is null, because the field is required.
    checkRequiredFields();
    return new UploadFileResponse(this);
  }
}
