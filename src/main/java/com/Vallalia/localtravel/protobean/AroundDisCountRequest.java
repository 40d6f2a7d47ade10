/*
 * Immutable Wire protobuf request pairing an int64 poiId with a double lat and lng, all optional.
 * Values are set on the nested Builder, and build() constructs the message without validation, so
 * any field may be null. equals and hashCode compare and fold the three boxed values, and the hash
 * is cached in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AroundDisCountRequest extends Message {

  /**
   * This class does not apply these defaults, so an unset poiId, lat or lng stays null.
   */
  public static final Long DEFAULT_POIID = 0L;
  public static final Double DEFAULT_LAT = 0D;
  public static final Double DEFAULT_LNG = 0D;

  @ProtoField(tag = 1, type = Message.Datatype.INT64)
  public final Long poiId;

  @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
  public final Double lat;

  @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
  public final Double lng;

  AroundDisCountRequest(Builder builder) {
    super(builder);
    this.poiId = builder.poiId;
    this.lat = builder.lat;
    this.lng = builder.lng;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AroundDisCountRequest)) return false;
    AroundDisCountRequest o = (AroundDisCountRequest) other;
    return equals(poiId, o.poiId)
        && equals(lat, o.lat)
        && equals(lng, o.lng);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = poiId != null ? poiId.hashCode() : 0;
      // Boxed Double equals and hashCode work on bit patterns, so 0.0 and -0.0 differ while NaN
      // equals NaN. Example: poiId 2L with lat and lng null gives 2, then 74, then 2738.
      result = result * 37 + (lat != null ? lat.hashCode() : 0);
      result = result * 37 + (lng != null ? lng.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AroundDisCountRequest> {

    public Long poiId;
    public Double lat;
    public Double lng;

    public Builder() {
    }

    public Builder(AroundDisCountRequest message) {
      super(message);
      if (message == null) return;
      this.poiId = message.poiId;
      this.lat = message.lat;
      this.lng = message.lng;
    }

    public Builder poiId(Long poiId) {
      this.poiId = poiId;
      return this;
    }

    public Builder lat(Double lat) {
      this.lat = lat;
      return this;
    }

    public Builder lng(Double lng) {
      this.lng = lng;
      return this;
    }

    @Override
    public AroundDisCountRequest build() {
      return new AroundDisCountRequest(this);
    }
  }
}
