package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * There are no required fields, so build() never fails on missing values.
 */
public final class AdPosition$Builder extends Message.Builder<AdPosition> {

  public String title;
  public String imageUrl;
  public String tip;
  public String linkUrl;
  public Integer position;
  public Integer order;

  public AdPosition$Builder() {
  }

  /**
   * Copies every field reference. Strings and Integers are immutable, so the copy shares nothing
   * mutable.
   */
  public AdPosition$Builder(AdPosition message) {
    super(message);
    if (message == null) return;
    this.title = message.title;
    this.imageUrl = message.imageUrl;
    this.tip = message.tip;
    this.linkUrl = message.linkUrl;
    this.position = message.position;
    this.order = message.order;
  }

  public AdPosition$Builder title(String title) {
    this.title = title;
    return this;
  }

  public AdPosition$Builder imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public AdPosition$Builder tip(String tip) {
    this.tip = tip;
    return this;
  }

  public AdPosition$Builder linkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
    return this;
  }

  public AdPosition$Builder position(Integer position) {
    this.position = position;
    return this;
  }

  public AdPosition$Builder order(Integer order) {
    this.order = order;
    return this;
  }

  @Override
  public AdPosition build() {
    return new AdPosition(this);
  }
}
