/*
 * Asks for a file by a required string key and INT32 file type, with optional width and height, as
 * an immutable Wire protobuf message. The Builder collects the four values, and build checks the
 * two required ones before the constructor copies them all. equals compares the four fields in
 * turn, and hashCode combines them in the same order and caches the result in the inherited field.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class LoadFileRequest extends Message {
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String key;

  @ProtoField(tag = 2, type = INT32, label = REQUIRED)
  public final Integer fileType;

  @ProtoField(tag = 3, type = INT32)
  public final Integer width;

  @ProtoField(tag = 4, type = INT32)
  public final Integer height;

  LoadFileRequest(Builder builder) {
    super(builder);
    this.key = builder.key;
    this.fileType = builder.fileType;
    this.width = builder.width;
    this.height = builder.height;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoadFileRequest)) return false;
    LoadFileRequest o = (LoadFileRequest) other;
    return equals(key, o.key)
        && equals(fileType, o.fileType)
        && equals(width, o.width)
        && equals(height, o.height);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (fileType != null ? fileType.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      // With key null, fileType 2, width 100 and height 50, the steps run 0, then 0*37+2 = 2, then
      // 2*37+100 = 174, then 174*37+50 = 6488.
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LoadFileRequest> {
    public String key;
    public Integer fileType;
    public Integer width;
    public Integer height;

    public Builder() {
    }

    /**
     * Copies all four fields from an existing request, so single values can be changed before a
     * new request is built.
     */
    public Builder(LoadFileRequest message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.fileType = message.fileType;
      this.width = message.width;
      this.height = message.height;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder fileType(Integer fileType) {
      this.fileType = fileType;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public LoadFileRequest build() {
      // width and height are optional, so a request can be built with only key and fileType set;
      // the unset sizes remain null, not DEFAULT_WIDTH or DEFAULT_HEIGHT.
      checkRequiredFields();
      return new LoadFileRequest(this);
    }
  }

  public static final String DEFAULT_KEY = "";
  public static final Integer DEFAULT_FILETYPE = 0;
  public static final Integer DEFAULT_WIDTH = 0;
  public static final Integer DEFAULT_HEIGHT = 0;
}
