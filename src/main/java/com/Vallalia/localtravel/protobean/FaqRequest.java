/*
 * Immutable Wire protobuf request carrying an optional int64 version and an optional destCode
 * string. A Builder collects them through chained setters. build() passes the builder to the
 * package-private constructor without any required-field check, so either field may be null on the
 * result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FaqRequest extends Message {

  public static final Long DEFAULT_VERSION = 0L;
  public static final String DEFAULT_DESTCODE = "";

  @ProtoField(tag = 1, type = Message.Datatype.INT64) public final Long version;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String destCode;

  FaqRequest(Builder builder) {
    super(builder);
    this.version = builder.version;
    this.destCode = builder.destCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FaqRequest)) return false;
    FaqRequest o2 = (FaqRequest) o;
    return equals(version, o2.version)
        && equals(destCode, o2.destCode);
  }

  /**
   * The hash is cached in the inherited hashCode field. Version 5L with destCode null gives 5,
   * then 5*37+0 = 185.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = version != null ? version.hashCode() : 0;
    result = result * 37 + (destCode != null ? destCode.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<FaqRequest> {

    public Long version;
    public String destCode;

    public Builder() {
      super();
    }

    /**
     * A null source leaves both fields null, the same as a fresh builder.
     */
    public Builder(FaqRequest message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.destCode = message.destCode;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder destCode(String destCode) {
      this.destCode = destCode;
      return this;
    }

    @Override public FaqRequest build() {
      return new FaqRequest(this);
    }
  }
}
