/*
 * Immutable Wire protobuf message pairing an optional int32 code with an optional string message.
 * Instances come from Builder.build(), which hands the builder to the package-private constructor.
 * That constructor copies each field as-is, so an unset field stays null rather than taking its
 * DEFAULT_ value.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ErrorInfo extends Message {

  public static final Integer DEFAULT_CODE = 0;
  public static final String DEFAULT_MESSAGE = "";

  @ProtoField(tag = 1, type = Message.Datatype.INT32) public final Integer code;
  @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String message;

  ErrorInfo(Builder builder) {
    super(builder);
    this.code = builder.code;
    this.message = builder.message;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ErrorInfo)) return false;
    ErrorInfo o2 = (ErrorInfo) o;
    return equals(code, o2.code)
        && equals(message, o2.message);
  }

  @Override public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. With code 1
    // and message null, result starts at 1, then becomes 1*37+0 = 37, which is stored for later
    // calls.
    int result = hashCode;
    if (result != 0) return result;
    result = code != null ? code.hashCode() : 0;
    result = result * 37 + (message != null ? message.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<ErrorInfo> {

    public Integer code;
    public String message;

    public Builder() {
      super();
    }

    public Builder(ErrorInfo message) {
      super(message);
      if (message == null) return;
      this.code = message.code;
      this.message = message.message;
    }

    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override public ErrorInfo build() {
      return new ErrorInfo(this);
    }
  }
}
