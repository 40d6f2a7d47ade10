/*
 * Immutable Wire protobuf reply that carries one required string, the HTTP URL of an uploaded
 * file. It is built through its nested Builder and is marked Serializable.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

/**
 * 上传文件回复
 */
public final class UploadFileResponse extends Message implements Serializable {
  /**
   * The constructor does not substitute this default, so an unset URL stays null.
   */
  public static final String DEFAULT_HTTPFILEURL = "";

  /**
   * 文件的HTTP url
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String httpFileUrl;

  UploadFileResponse(Builder builder) {
    super(builder);
    this.httpFileUrl = builder.httpFileUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadFileResponse)) return false;
    UploadFileResponse o = (UploadFileResponse) other;
    return equals(httpFileUrl, o.httpFileUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An empty URL hashes to 0 just as a null one does, so both leave the cache at its
      // not-yet-computed value and are rehashed on each call.
      result = httpFileUrl != null ? httpFileUrl.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UploadFileResponse> {

    public String httpFileUrl;

    public Builder() {
    }

    public Builder(UploadFileResponse message) {
      super(message);
      if (message == null) return;
      // With a null source message the builder starts with httpFileUrl unset.
      this.httpFileUrl = message.httpFileUrl;
    }

    /**
     * 文件的HTTP url
     */
    public Builder httpFileUrl(String httpFileUrl) {
      this.httpFileUrl = httpFileUrl;
      return this;
    }

    @Override
    public UploadFileResponse build() {
      checkRequiredFields();
      return new UploadFileResponse(this);
    }
  }
}
