/*
 * Immutable Wire protobuf request message with five required fields (fromId, toId, version,
 * limits, hashToken) and one optional direction. Callers fill the nested Builder, possibly
 * starting from an existing message, and build() checks the required fields before the
 * package-private constructor copies every builder value into the final fields. equals and
 * hashCode cover all six fields in declaration order.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GetMessageListRequest extends Message {

  public static final Long DEFAULT_FROMID = 0L;
  public static final Long DEFAULT_TOID = 0L;
  public static final Long DEFAULT_VERSION = 0L;
  public static final Integer DEFAULT_LIMITS = 0;
  public static final String DEFAULT_HASHTOKEN = "";
  /**
   * The constructor does not apply this default, so an unset direction stays null in the built
   * message rather than becoming 0.
   */
  public static final Integer DEFAULT_DIRECTION = 0;

  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long fromId;

  @ProtoField(tag = 2, type = INT64, label = REQUIRED)
  public final Long toId;

  @ProtoField(tag = 3, type = INT64, label = REQUIRED)
  public final Long version;

  @ProtoField(tag = 4, type = INT32, label = REQUIRED)
  public final Integer limits;

  @ProtoField(tag = 5, type = STRING, label = REQUIRED)
  public final String hashToken;

  /**
   * Optional, so build() succeeds without it; it is the only field that may be null in a built
   * message.
   */
  @ProtoField(tag = 6, type = INT32)
  public final Integer direction;

  GetMessageListRequest(Builder builder) {
    super(builder);
    this.fromId = builder.fromId;
    this.toId = builder.toId;
    this.version = builder.version;
    this.limits = builder.limits;
    this.hashToken = builder.hashToken;
    this.direction = builder.direction;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMessageListRequest)) return false;
    GetMessageListRequest o = (GetMessageListRequest) other;
    return equals(fromId, o.fromId)
        && equals(toId, o.toId)
        && equals(version, o.version)
        && equals(limits, o.limits)
        && equals(hashToken, o.hashToken)
        && equals(direction, o.direction);
  }

  @Override
  public int hashCode() {
    // Caches the total in the inherited hashCode field, recomputing whenever it is 0. Example:
    // fromId 1, toId 2, version 3, limits 4, hashToken null and direction null give 1, 39, 1446,
    // 53506, 1979722, 73249714.
    int result = hashCode;
    if (result == 0) {
      result = fromId != null ? fromId.hashCode() : 0;
      result = result * 37 + (toId != null ? toId.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (limits != null ? limits.hashCode() : 0);
      result = result * 37 + (hashToken != null ? hashToken.hashCode() : 0);
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetMessageListRequest> {

    public Long fromId;
    public Long toId;
    public Long version;
    public Integer limits;
    public String hashToken;
    public Integer direction;

    public Builder() {
    }

    public Builder(GetMessageListRequest message) {
      super(message);
      // A null source leaves every field unset, so build() would then fail the required-field
      // check.
      if (message == null) return;
      this.fromId = message.fromId;
      this.toId = message.toId;
      this.version = message.version;
      this.limits = message.limits;
      this.hashToken = message.hashToken;
      this.direction = message.direction;
    }

    public Builder fromId(Long fromId) {
      this.fromId = fromId;
      return this;
    }

    public Builder toId(Long toId) {
      this.toId = toId;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder limits(Integer limits) {
      this.limits = limits;
      return this;
    }

    public Builder hashToken(String hashToken) {
      this.hashToken = hashToken;
      return this;
    }

    public Builder direction(Integer direction) {
      this.direction = direction;
      return this;
    }

    @Override
    public GetMessageListRequest build() {
      // Throws when any of the five required fields is null; for example, a builder given
      // everything except toId fails here.
      checkRequiredFields();
      return new GetMessageListRequest(this);
    }
  }
}
