package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder whose fields may all be left null. build() has no checks.
 */
public final class AdPositionRequest$Builder extends Message.Builder<AdPositionRequest> {

  public Integer position;
  public String destCode;
  public Integer width;
  public Integer height;

  public AdPositionRequest$Builder() {
  }

  /**
   * A null source leaves every field null.
   */
  public AdPositionRequest$Builder(AdPositionRequest message) {
    super(message);
    if (message == null) return;
    this.position = message.position;
    this.destCode = message.destCode;
    this.width = message.width;
    this.height = message.height;
  }

  public AdPositionRequest$Builder position(Integer position) {
    this.position = position;
    return this;
  }

  public AdPositionRequest$Builder destCode(String destCode) {
    this.destCode = destCode;
    return this;
  }

  public AdPositionRequest$Builder width(Integer width) {
    this.width = width;
    return this;
  }

  public AdPositionRequest$Builder height(Integer height) {
    this.height = height;
    return this;
  }

  @Override
  public AdPositionRequest build() {
    return new AdPositionRequest(this);
  }
}
