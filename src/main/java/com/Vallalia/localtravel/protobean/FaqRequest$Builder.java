package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for FaqRequest. Neither field is required, so build performs no check.
 */
public final class FaqRequest$Builder extends Message.Builder<FaqRequest> {

  public Long version;
  public String destCode;

  public FaqRequest$Builder() {
    super();
  }

  /**
   * Copies both fields from an existing message; a null source leaves them unset.
   */
  public FaqRequest$Builder(FaqRequest message) {
    super(message);
    if (message == null) return;
    this.version = message.version;
    this.destCode = message.destCode;
  }

  public FaqRequest$Builder version(Long version) {
    this.version = version;
    return this;
  }

  public FaqRequest$Builder destCode(String destCode) {
    this.destCode = destCode;
    return this;
  }

  @Override public FaqRequest build() {
    return new FaqRequest(this);
  }
}
