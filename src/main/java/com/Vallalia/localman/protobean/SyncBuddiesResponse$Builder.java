package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Mutable holder for SyncBuddiesResponse with a public field.
 */
public final class SyncBuddiesResponse$Builder extends Message.Builder<SyncBuddiesResponse> {

  public Integer buddiesCount;

  public SyncBuddiesResponse$Builder() {
  }

  public SyncBuddiesResponse$Builder(SyncBuddiesResponse message) {
    super(message);
    // A null message leaves buddiesCount null, and build will reject it.
    if (message == null) return;
    this.buddiesCount = message.buddiesCount;
  }

  /**
   * 好友总数
   */
  public SyncBuddiesResponse$Builder buddiesCount(Integer buddiesCount) {
    this.buddiesCount = buddiesCount;
    return this;
  }

  @Override
  public SyncBuddiesResponse build() {
    // Throws while buddiesCount is null, because the field is required.
    checkRequiredFields();
    return new SyncBuddiesResponse(this);
  }
}
