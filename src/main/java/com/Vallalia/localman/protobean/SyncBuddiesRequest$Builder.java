package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Mutable holder for SyncBuddiesRequest. The list fields are public and may be set without the
 * null checks in the setters.
 */
public final class SyncBuddiesRequest$Builder extends Message.Builder<SyncBuddiesRequest> {

  public Long fromId;
  public List<ImBuddyEntity> addBuddies;
  public List<ImBuddyEntity> removeBuddies;
  public String hashToken;

  public SyncBuddiesRequest$Builder() {
  }

  public SyncBuddiesRequest$Builder(SyncBuddiesRequest message) {
    super(message);
    if (message == null) return;
    this.fromId = message.fromId;
    // copyOf gives the builder its own list. Editing it cannot change the immutable lists held by
    // the source message.
    this.addBuddies = (message.addBuddies == null ? null : new java.util.ArrayList<>(message.addBuddies));
    this.removeBuddies = (message.removeBuddies == null ? null : new java.util.ArrayList<>(message.removeBuddies));
    this.hashToken = message.hashToken;
  }

  /**
   * 用户的Id
   */
  public SyncBuddiesRequest$Builder fromId(Long fromId) {
    this.fromId = fromId;
    return this;
  }

  /**
   * 新增的好友列表
   */
  public SyncBuddiesRequest$Builder addBuddies(List<ImBuddyEntity> addBuddies) {
    // checkForNulls rejects a list that contains null elements, so such a list is never stored.
    this.addBuddies = checkForNulls(addBuddies);
    return this;
  }

  /**
   * 删除的好友列表
   */
  public SyncBuddiesRequest$Builder removeBuddies(List<ImBuddyEntity> removeBuddies) {
    // Applies the same null-element rule as addBuddies.
    this.removeBuddies = checkForNulls(removeBuddies);
    return this;
  }

  public SyncBuddiesRequest$Builder hashToken(String hashToken) {
    this.hashToken = hashToken;
    return this;
  }

  @Override
  public SyncBuddiesRequest build() {
    // fromId and hashToken are required. Both lists are repeated, so they may be left unset.
    checkRequiredFields();
    return new SyncBuddiesRequest(this);
  }
}
