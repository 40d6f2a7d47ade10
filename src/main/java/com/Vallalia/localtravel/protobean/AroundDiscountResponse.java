/*
 * Immutable Wire protobuf response carrying two repeated lists of LocalDiscount, discounts and
 * approves. The Builder accepts each list through a setter that rejects null elements, and the
 * constructor keeps immutable copies of both. equals requires both lists to match element by
 * element in order. hashCode folds the two list hashes and caches the result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AroundDiscountResponse extends Message {

  public static final List<LocalDiscount> DEFAULT_DISCOUNTS = Collections.emptyList();
  public static final List<LocalDiscount> DEFAULT_APPROVES = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<LocalDiscount> discounts;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<LocalDiscount> approves;

  AroundDiscountResponse(Builder builder) {
    super(builder);
    this.discounts = immutableCopyOf(builder.discounts);
    this.approves = immutableCopyOf(builder.approves);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AroundDiscountResponse)) return false;
    AroundDiscountResponse o = (AroundDiscountResponse) other;
    return equals(discounts, o.discounts)
        && equals(approves, o.approves);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list counts as 1, the same as an empty one, so two empty lists give 1*37+1=38.
      // Element order matters because List.hashCode is order-sensitive.
      result = discounts != null ? discounts.hashCode() : 1;
      result = result * 37 + (approves != null ? approves.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AroundDiscountResponse> {

    public List<LocalDiscount> discounts;
    public List<LocalDiscount> approves;

    public Builder() {
    }

    public Builder(AroundDiscountResponse message) {
      super(message);
      if (message == null) return;
      // Each list is copied into a fresh ArrayList so that builder edits leave the source message
      // unchanged.
      this.discounts = (message.discounts == null ? null : new java.util.ArrayList<>(message.discounts));
      this.approves = (message.approves == null ? null : new java.util.ArrayList<>(message.approves));
    }

    public Builder discounts(List<LocalDiscount> discounts) {
      this.discounts = checkForNulls(discounts);
      return this;
    }

    /**
     * As with discounts, a list containing a null element is rejected at this call rather than at
     * build time.
     */
    public Builder approves(List<LocalDiscount> approves) {
      this.approves = checkForNulls(approves);
      return this;
    }

    @Override
    public AroundDiscountResponse build() {
      return new AroundDiscountResponse(this);
    }
  }
}
