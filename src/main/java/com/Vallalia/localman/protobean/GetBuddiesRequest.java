/*
 * Immutable Wire protobuf request message with four required fields and no optional ones. A caller
 * fills a Builder and calls build(), which refuses to produce a message unless fromId, version,
 * limits and hashToken are all non-null; the constructor then copies them into final fields.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GetBuddiesRequest extends Message {

  /**
   * The constructor never applies these defaults, so a caller wanting 0 or an empty token must set
   * it on the Builder explicitly.
   */
  public static final Long DEFAULT_FROMID = 0L;
  public static final Long DEFAULT_VERSION = 0L;
  public static final Integer DEFAULT_LIMITS = 0;
  public static final String DEFAULT_HASHTOKEN = "";

  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long fromId;

  @ProtoField(tag = 2, type = INT64, label = REQUIRED)
  public final Long version;

  @ProtoField(tag = 3, type = INT32, label = REQUIRED)
  public final Integer limits;

  @ProtoField(tag = 4, type = STRING, label = REQUIRED)
  public final String hashToken;

  GetBuddiesRequest(Builder builder) {
    super(builder);
    this.fromId = builder.fromId;
    this.version = builder.version;
    this.limits = builder.limits;
    this.hashToken = builder.hashToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuddiesRequest)) return false;
    GetBuddiesRequest o = (GetBuddiesRequest) other;
    return equals(fromId, o.fromId)
        && equals(version, o.version)
        && equals(limits, o.limits)
        && equals(hashToken, o.hashToken);
  }

  @Override
  public int hashCode() {
    // Caches into the inherited hashCode field; a total of 0 is recomputed on every call. Example:
    // fromId 1, version 2, limits 3, hashToken null gives 1, then 1*37+2=39, then 39*37+3=1446,
    // then 1446*37+0=53502.
    int result = hashCode;
    if (result == 0) {
      result = fromId != null ? fromId.hashCode() : 0;
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (limits != null ? limits.hashCode() : 0);
      result = result * 37 + (hashToken != null ? hashToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetBuddiesRequest> {

    public Long fromId;
    public Long version;
    public Integer limits;
    public String hashToken;

    public Builder() {
    }

    /**
     * Starting from an existing message lets one field be changed while the rest are kept before
     * rebuilding.
     */
    public Builder(GetBuddiesRequest message) {
      super(message);
      if (message == null) return;
      this.fromId = message.fromId;
      this.version = message.version;
      this.limits = message.limits;
      this.hashToken = message.hashToken;
    }

    public Builder fromId(Long fromId) {
      this.fromId = fromId;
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

    @Override
    public GetBuddiesRequest build() {
      // Throws if any of the four fields was left null; for example, a builder with only fromId
      // set fails here.
      checkRequiredFields();
      return new GetBuddiesRequest(this);
    }
  }
}
