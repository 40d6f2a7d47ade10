/*
 * Immutable Wire protobuf reply that holds one required integer, the buddy count. It is built
 * through its nested Builder and is marked Serializable.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

/**
 * 同步好友关系回复
 */
public final class SyncBuddiesResponse extends Message implements Serializable {
  /**
   * The constructor does not apply this default, so an unset buddiesCount stays null.
   */
  public static final Integer DEFAULT_BUDDIESCOUNT = 0;

  /**
   * 好友总数
   */
  @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
  public final Integer buddiesCount;

  SyncBuddiesResponse(Builder builder) {
    super(builder);
    this.buddiesCount = builder.buddiesCount;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncBuddiesResponse)) return false;
    SyncBuddiesResponse o = (SyncBuddiesResponse) other;
    return equals(buddiesCount, o.buddiesCount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A count of 0 and a null count both hash to 0, which the cache treats as not yet computed,
      // so such replies recompute the hash on every call.
      result = buddiesCount != null ? buddiesCount.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SyncBuddiesResponse> {

    public Integer buddiesCount;

    public Builder() {
    }

    public Builder(SyncBuddiesResponse message) {
      super(message);
      // A null source message yields an empty builder whose buddiesCount is null.
      if (message == null) return;
      this.buddiesCount = message.buddiesCount;
    }

    /**
     * 好友总数
     */
    public Builder buddiesCount(Integer buddiesCount) {
      this.buddiesCount = buddiesCount;
      return this;
    }

    @Override
    public SyncBuddiesResponse build() {
      checkRequiredFields();
      return new SyncBuddiesResponse(this);
    }
  }
}
