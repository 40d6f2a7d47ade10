/*
 * Immutable Wire protobuf response holding a repeated list of AdPosition entries. The Builder's
 * setter rejects lists that contain null elements. The constructor stores the list through
 * immutableCopyOf, so later changes to the builder's list do not show in the message. equals and
 * hashCode delegate to the list.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AdPositionResponse extends Message {

  public static final List<AdPosition> DEFAULT_ADPOSITIONS = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<AdPosition> adPositions;

  AdPositionResponse(Builder builder) {
    super(builder);
    this.adPositions = immutableCopyOf(builder.adPositions);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdPositionResponse)) return false;
    AdPositionResponse o = (AdPositionResponse) other;
    return equals(adPositions, o.adPositions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, the same as an empty List, whose hashCode is also 1, so the two
      // cases share one hash.
      result = adPositions != null ? adPositions.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AdPositionResponse> {

    public List<AdPosition> adPositions;

    public Builder() {
    }

    public Builder(AdPositionResponse message) {
      super(message);
      if (message == null) return;
      // Copies into a fresh ArrayList so the builder's list can be edited, even though the
      // message's own list is immutable.
      this.adPositions = (message.adPositions == null ? null : new java.util.ArrayList<>(message.adPositions));
    }

    public Builder adPositions(List<AdPosition> adPositions) {
      this.adPositions = checkForNulls(adPositions);
      return this;
    }

    @Override
    public AdPositionResponse build() {
      return new AdPositionResponse(this);
    }
  }
}
