/*
 * Immutable Wire protobuf request that carries a user id, lists of buddy entries to add and to
 * remove, and a required hash token. Values are staged on the nested Builder, whose list setters
 * keep the result of checkForNulls. build() runs the required-field check, and the constructor
 * stores the lists through immutableCopyOf while assigning the scalar fields directly. The Builder
 * copy constructor turns an existing request back into editable builder state.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 同步好友关系
 */
public final class SyncBuddiesRequest extends Message {
  public static final String DEFAULT_HASHTOKEN = "";
  public static final Long DEFAULT_FROMID = 0L;
  /**
   * Only fromId and hashToken are labelled REQUIRED. The two buddy lists are REPEATED and may be
   * left unset on the builder.
   */
  public static final List<ImBuddyEntity> DEFAULT_ADDBUDDIES = Collections.emptyList();
  public static final List<ImBuddyEntity> DEFAULT_REMOVEBUDDIES = Collections.emptyList();

  /**
   * 用户的Id
   */
  @ProtoField(tag = 1, type = Message.Datatype.INT64, label = Message.Label.REQUIRED)
  public final Long fromId;

  /**
   * 新增的好友列表
   */
  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<ImBuddyEntity> addBuddies;

  /**
   * 删除的好友列表
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<ImBuddyEntity> removeBuddies;

  @ProtoField(tag = 4, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String hashToken;

  SyncBuddiesRequest(Builder builder) {
    super(builder);
    this.fromId = builder.fromId;
    // The lists pass through immutableCopyOf instead of being assigned directly, and equals and
    // hashCode below work on these stored lists.
    this.addBuddies = immutableCopyOf(builder.addBuddies);
    this.removeBuddies = immutableCopyOf(builder.removeBuddies);
    this.hashToken = builder.hashToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncBuddiesRequest)) return false;
    SyncBuddiesRequest o = (SyncBuddiesRequest) other;
    return equals(fromId, o.fromId)
        && equals(addBuddies, o.addBuddies)
        && equals(removeBuddies, o.removeBuddies)
        && equals(hashToken, o.hashToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = fromId != null ? fromId.hashCode() : 0;
      // A null list contributes 1, which is the same value an empty List hashes to under the List
      // contract, so null and empty lists hash alike. The cached result follows the same rule as
      // the other messages: 0 means not yet computed.
      result = result * 37 + (addBuddies != null ? addBuddies.hashCode() : 1);
      result = result * 37 + (removeBuddies != null ? removeBuddies.hashCode() : 1);
      result = result * 37 + (hashToken != null ? hashToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SyncBuddiesRequest> {

    public Long fromId;
    public List<ImBuddyEntity> addBuddies;
    public List<ImBuddyEntity> removeBuddies;
    public String hashToken;

    public Builder() {
    }

    public Builder(SyncBuddiesRequest message) {
      super(message);
      if (message == null) return;
      this.fromId = message.fromId;
      // Fresh ArrayLists let the builder's lists be edited without touching the lists held by the
      // source message. A null list stays null.
      this.addBuddies = (message.addBuddies == null ? null : new java.util.ArrayList<>(message.addBuddies));
      this.removeBuddies = (message.removeBuddies == null ? null : new java.util.ArrayList<>(message.removeBuddies));
      this.hashToken = message.hashToken;
    }

    /**
     * 用户的Id
     */
    public Builder fromId(Long fromId) {
      this.fromId = fromId;
      return this;
    }

    /**
     * 新增的好友列表
     */
    public Builder addBuddies(List<ImBuddyEntity> addBuddies) {
      // The builder keeps the value returned by checkForNulls, not the argument itself, and
      // removeBuddies below does the same.
      this.addBuddies = checkForNulls(addBuddies);
      return this;
    }

    /**
     * 删除的好友列表
     */
    public Builder removeBuddies(List<ImBuddyEntity> removeBuddies) {
      this.removeBuddies = checkForNulls(removeBuddies);
      return this;
    }

    public Builder hashToken(String hashToken) {
      this.hashToken = hashToken;
      return this;
    }

    @Override
    public SyncBuddiesRequest build() {
      checkRequiredFields();
      return new SyncBuddiesRequest(this);
    }
  }
}
