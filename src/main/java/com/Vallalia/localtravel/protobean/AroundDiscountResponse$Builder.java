package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for two lists whose setters both reject null elements.
 */
public final class AroundDiscountResponse$Builder extends Message.Builder<AroundDiscountResponse> {

  public List<LocalDiscount> discounts;
  public List<LocalDiscount> approves;

  public AroundDiscountResponse$Builder() {
  }

  public AroundDiscountResponse$Builder(AroundDiscountResponse message) {
    super(message);
    if (message == null) return;
    // Defensive copies keep this builder from sharing lists with the source message.
    this.discounts = (message.discounts == null ? null : new java.util.ArrayList<>(message.discounts));
    this.approves = (message.approves == null ? null : new java.util.ArrayList<>(message.approves));
  }

  public AroundDiscountResponse$Builder discounts(List<LocalDiscount> discounts) {
    // Throws on a null element. The list is stored without being copied until build().
    this.discounts = checkForNulls(discounts);
    return this;
  }

  public AroundDiscountResponse$Builder approves(List<LocalDiscount> approves) {
    this.approves = checkForNulls(approves);
    return this;
  }

  @Override
  public AroundDiscountResponse build() {
    return new AroundDiscountResponse(this);
  }
}
