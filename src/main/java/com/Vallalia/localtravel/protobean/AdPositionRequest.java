/*
 * Immutable Wire protobuf request for ad entries, made of an int32 position, a string destCode and
 * int32 width and height, all optional. The nested Builder gathers values through chaining
 * setters, and build() hands itself to the constructor unchecked, so absent values reach the
 * message as null. equals and hashCode cover the four fields in declaration order, and the hash is
 * cached after it is first computed.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdPositionRequest extends Message {

  /**
   * Default constants are declared but not applied here, so unset fields remain null.
   */
  public static final Integer DEFAULT_POSITION = 0;
  public static final Integer DEFAULT_WIDTH = 0;
  public static final Integer DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_DESTCODE = "";

  @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final Integer position;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String destCode;

  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  public final Integer width;

  @ProtoField(tag = 4, type = Message.Datatype.INT32)
  public final Integer height;

  AdPositionRequest(Builder builder) {
    super(builder);
    this.position = builder.position;
    this.destCode = builder.destCode;
    this.width = builder.width;
    this.height = builder.height;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdPositionRequest)) return false;
    AdPositionRequest o = (AdPositionRequest) other;
    return equals(position, o.position)
        && equals(destCode, o.destCode)
        && equals(width, o.width)
        && equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // Example: position 1, destCode null, width 320 and height 0 give 1, then 37, then
    // 37*37+320=1689, then 1689*37+0=62493. Zero also marks the hash as not computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = position != null ? position.hashCode() : 0;
      result = result * 37 + (destCode != null ? destCode.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AdPositionRequest> {

    public Integer position;
    public String destCode;
    public Integer width;
    public Integer height;

    public Builder() {
    }

    public Builder(AdPositionRequest message) {
      super(message);
      // A null source yields a builder with every field null.
      if (message == null) return;
      this.position = message.position;
      this.destCode = message.destCode;
      this.width = message.width;
      this.height = message.height;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder destCode(String destCode) {
      this.destCode = destCode;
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
    public AdPositionRequest build() {
      return new AdPositionRequest(this);
    }
  }
}
