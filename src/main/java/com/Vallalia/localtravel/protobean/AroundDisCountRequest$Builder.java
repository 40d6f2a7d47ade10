package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Plain setters. No coordinate range is enforced for lat or lng.
 */
public final class AroundDisCountRequest$Builder extends Message.Builder<AroundDisCountRequest> {

  public Long poiId;
  public Double lat;
  public Double lng;

  public AroundDisCountRequest$Builder() {
  }

  /**
   * Copies the three boxed values by reference, which is fine because they are immutable.
   */
  public AroundDisCountRequest$Builder(AroundDisCountRequest message) {
    super(message);
    if (message == null) return;
    this.poiId = message.poiId;
    this.lat = message.lat;
    this.lng = message.lng;
  }

  public AroundDisCountRequest$Builder poiId(Long poiId) {
    this.poiId = poiId;
    return this;
  }

  public AroundDisCountRequest$Builder lat(Double lat) {
    this.lat = lat;
    return this;
  }

  public AroundDisCountRequest$Builder lng(Double lng) {
    this.lng = lng;
    return this;
  }

  @Override
  public AroundDisCountRequest build() {
    return new AroundDisCountRequest(this);
  }
}
