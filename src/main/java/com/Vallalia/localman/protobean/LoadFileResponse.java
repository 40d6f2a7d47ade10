/*
 * Returns a required INT32 file length and a required string URL as an immutable Wire protobuf
 * message. The Builder's build checks both fields before the constructor copies them, and equals
 * and hashCode use the pair in that order.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoadFileResponse extends Message {
  @ProtoField(tag = 1, type = INT32, label = REQUIRED)
  public final Integer fileLength;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String httpFileUrl;

  LoadFileResponse(Builder builder) {
    super(builder);
    this.fileLength = builder.fileLength;
    this.httpFileUrl = builder.httpFileUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoadFileResponse)) return false;
    LoadFileResponse o = (LoadFileResponse) other;
    return equals(fileLength, o.fileLength)
        && equals(httpFileUrl, o.httpFileUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = fileLength != null ? fileLength.hashCode() : 0;
      // fileLength 3 with a null URL gives 3*37+0 = 111; a result of 0 is not cached, so it would
      // be recomputed on every call.
      result = result * 37 + (httpFileUrl != null ? httpFileUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LoadFileResponse> {
    public Integer fileLength;
    public String httpFileUrl;

    public Builder() {
    }

    public Builder(LoadFileResponse message) {
      super(message);
      if (message == null) return;
      this.fileLength = message.fileLength;
      this.httpFileUrl = message.httpFileUrl;
    }

    public Builder fileLength(Integer fileLength) {
      this.fileLength = fileLength;
      return this;
    }

    public Builder httpFileUrl(String httpFileUrl) {
      this.httpFileUrl = httpFileUrl;
      return this;
    }

    @Override
    public LoadFileResponse build() {
      // Both fields are required, so build throws while either one is null.
      checkRequiredFields();
      return new LoadFileResponse(this);
    }
  }

  /**
   * Neither default is used by build; the message keeps exactly what the builder held.
   */
  public static final Integer DEFAULT_FILELENGTH = 0;
  public static final String DEFAULT_HTTPFILEURL = "";
}
