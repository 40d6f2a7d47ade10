/*
 * Immutable, Serializable Wire protobuf message carrying a version number plus repeated
 * ImBuddyEntity lists of buddies to add and to remove. Lists enter the Builder through
 * checkForNulls, build() checks only the required version, and the constructor stores each list
 * through immutableCopyOf.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GetBuddiesResponse extends Message implements Serializable {

  public static final Long DEFAULT_VERSION = 0L;
  public static final List<ImBuddyEntity> DEFAULT_ADDBUDDIES = Collections.emptyList();
  public static final List<ImBuddyEntity> DEFAULT_REMOVEBUDDIES = Collections.emptyList();

  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long version;

  /**
   * Repeated fields are not required, so build() succeeds with either list unset.
   */
  @ProtoField(tag = 2, label = REPEATED)
  public final List<ImBuddyEntity> addBuddies;

  @ProtoField(tag = 3, label = REPEATED)
  public final List<ImBuddyEntity> removeBuddies;

  GetBuddiesResponse(Builder builder) {
    super(builder);
    this.version = builder.version;
    this.addBuddies = immutableCopyOf(builder.addBuddies);
    this.removeBuddies = immutableCopyOf(builder.removeBuddies);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuddiesResponse)) return false;
    GetBuddiesResponse o = (GetBuddiesResponse) other;
    return equals(version, o.version)
        && equals(addBuddies, o.addBuddies)
        && equals(removeBuddies, o.removeBuddies);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = version != null ? version.hashCode() : 0;
      // A null list adds 1, the same value an empty List's hashCode gives, so both contribute
      // alike. Example: version 7 with both lists empty gives 7, then 7*37+1=260, then
      // 260*37+1=9621.
      result = result * 37 + (addBuddies != null ? addBuddies.hashCode() : 1);
      result = result * 37 + (removeBuddies != null ? removeBuddies.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetBuddiesResponse> {

    public Long version;
    public List<ImBuddyEntity> addBuddies;
    public List<ImBuddyEntity> removeBuddies;

    public Builder() {
    }

    public Builder(GetBuddiesResponse message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      // The lists pass through copyOf, unlike the scalar version, which is assigned directly.
      this.addBuddies = copyOf(message.addBuddies);
      this.removeBuddies = copyOf(message.removeBuddies);
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder addBuddies(List<ImBuddyEntity> addBuddies) {
      // Runs checkForNulls on the incoming list and stores its result; removeBuddies does the
      // same.
      this.addBuddies = checkForNulls(addBuddies);
      return this;
    }

    public Builder removeBuddies(List<ImBuddyEntity> removeBuddies) {
      this.removeBuddies = checkForNulls(removeBuddies);
      return this;
    }

    @Override
    public GetBuddiesResponse build() {
      // Only version is checked here, so a response with no buddy changes is still valid.
      checkRequiredFields();
      return new GetBuddiesResponse(this);
    }
  }
}
