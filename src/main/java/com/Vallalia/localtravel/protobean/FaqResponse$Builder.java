package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Mutable builder for FaqResponse. The list is copied again when build is called.
 */
public final class FaqResponse$Builder extends Message.Builder<FaqResponse> {

  public Long version;
  public List<Faq> faqs;

  public FaqResponse$Builder() {
    super();
  }

  public FaqResponse$Builder(FaqResponse message) {
    super(message);
    if (message == null) return;
    this.version = message.version;
    // copyOf gives the builder its own list, so editing it cannot change the source message.
    this.faqs = (message.faqs == null ? null : new java.util.ArrayList<>(message.faqs));
  }

  public FaqResponse$Builder version(Long version) {
    this.version = version;
    return this;
  }

  /**
   * checkForNulls rejects a list that contains null elements before it is stored.
   */
  public FaqResponse$Builder faqs(List<Faq> faqs) {
    this.faqs = checkForNulls(faqs);
    return this;
  }

  @Override public FaqResponse build() {
    return new FaqResponse(this);
  }
}
