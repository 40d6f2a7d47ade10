package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class ErrorInfo$Builder extends Message.Builder<ErrorInfo> {

  public Integer code;
  public String message;

  public ErrorInfo$Builder() {
    super();
  }

  /**
   * Copies every field from an existing message so it can be edited; a null source leaves all
   * fields unset.
   */
  public ErrorInfo$Builder(ErrorInfo message) {
    super(message);
    if (message == null) return;
    this.code = message.code;
    this.message = message.message;
  }

  public ErrorInfo$Builder code(Integer code) {
    this.code = code;
    return this;
  }

  public ErrorInfo$Builder message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Builds without checking fields, because ErrorInfo has no required fields.
   */
  @Override public ErrorInfo build() {
    return new ErrorInfo(this);
  }
}
