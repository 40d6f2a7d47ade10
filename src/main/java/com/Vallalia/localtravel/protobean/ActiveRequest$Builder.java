package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder that is not thread-safe. Setters only store the value, and validation waits for
 * build().
 */
public final class ActiveRequest$Builder extends Message.Builder<ActiveRequest> {

  public String contact;
  public Integer vcode;
  public String appToken;

  public ActiveRequest$Builder() {
  }

  /**
   * A null message gives an empty builder, so this doubles as the no-arg constructor.
   */
  public ActiveRequest$Builder(ActiveRequest message) {
    super(message);
    if (message == null) return;
    this.contact = message.contact;
    this.vcode = message.vcode;
    this.appToken = message.appToken;
  }

  public ActiveRequest$Builder contact(String contact) {
    this.contact = contact;
    return this;
  }

  public ActiveRequest$Builder vcode(Integer vcode) {
    this.vcode = vcode;
    return this;
  }

  public ActiveRequest$Builder appToken(String appToken) {
    this.appToken = appToken;
    return this;
  }

  @Override
  public ActiveRequest build() {
    // Fails if contact or vcode is still null. appToken may stay unset.
    checkRequiredFields();
    return new ActiveRequest(this);
  }
}
