package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * The list setter rejects null elements, and build() makes an immutable snapshot.
 */
public final class AdPositionResponse$Builder extends Message.Builder<AdPositionResponse> {

  public List<AdPosition> adPositions;

  public AdPositionResponse$Builder() {
  }

  public AdPositionResponse$Builder(AdPositionResponse message) {
    super(message);
    if (message == null) return;
    // Copied so that editing the builder's list cannot affect the source message.
    this.adPositions = (message.adPositions == null ? null : new java.util.ArrayList<>(message.adPositions));
  }

  public AdPositionResponse$Builder adPositions(List<AdPosition> adPositions) {
    // Throws if any element is null. A null list itself is accepted.
    this.adPositions = checkForNulls(adPositions);
    return this;
  }

  @Override
  public AdPositionResponse build() {
    return new AdPositionResponse(this);
  }
}
