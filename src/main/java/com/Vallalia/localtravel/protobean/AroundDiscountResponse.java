package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * The two repeated LocalDiscount lists are independent. Each one is copied as immutable at
 * construction.
 */
public final class AroundDiscountResponse extends Message {

  public static final List<LocalDiscount> DEFAULT_DISCOUNTS = Collections.emptyList();
  public static final List<LocalDiscount> DEFAULT_APPROVES = Collections.emptyList();

  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<LocalDiscount> discounts;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<LocalDiscount> approves;

  AroundDiscountResponse(AroundDiscountResponse$Builder builder) {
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
      // The starting value is 1 for a null list. Changing the order of discounts and approves
      // would change the hash.
      result = discounts != null ? discounts.hashCode() : 1;
      result = result * 37 + (approves != null ? approves.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
}
