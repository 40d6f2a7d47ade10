package com.Vallalia.localman.protobean;

import com.squareup.wire.ByteString;
import com.squareup.wire.Message;

/**
 * Mutable holder for UploadFileRequest. Every field must be set before build.
 */
public final class UploadFileRequest$Builder extends Message.Builder<UploadFileRequest> {

  public String key;
  public String fileSuffix;
  public Integer fileType;
  public ByteString fileBytes;

  public UploadFileRequest$Builder() {
  }

  /**
   * A null message gives an empty builder, whose build would fail the required-field check.
   */
  public UploadFileRequest$Builder(UploadFileRequest message) {
    super(message);
    if (message == null) return;
    this.key = message.key;
    this.fileSuffix = message.fileSuffix;
    this.fileType = message.fileType;
    this.fileBytes = message.fileBytes;
  }

  public UploadFileRequest$Builder key(String key) {
    this.key = key;
    return this;
  }

  /**
   * 文件后缀
   */
  public UploadFileRequest$Builder fileSuffix(String fileSuffix) {
    this.fileSuffix = fileSuffix;
    return this;
  }

  /**
   * 文件类型
   */
  public UploadFileRequest$Builder fileType(Integer fileType) {
    this.fileType = fileType;
    return this;
  }

  /**
   * 文件流
   */
  public UploadFileRequest$Builder fileBytes(ByteString fileBytes) {
    this.fileBytes = fileBytes;
    return this;
  }

  @Override
  public UploadFileRequest build() {
    // Throws if key, fileSuffix, fileType or fileBytes is null. An empty ByteString passes the
    // check.
    checkRequiredFields();
    return new UploadFileRequest(this);
  }
}
