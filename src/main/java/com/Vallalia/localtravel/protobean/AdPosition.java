/*
 * Immutable Wire protobuf message describing one ad entry: title, imageUrl, tip and linkUrl
 * strings plus int32 position and order, all optional. Instances are made through the nested
 * Builder, whose build() passes itself to the constructor without any required-field check, so any
 * field may be null. equals compares all six fields. hashCode folds them in declaration order with
 * a multiplier of 37 and caches the result. AdPositionResponse carries these entries as a repeated
 * list.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdPosition extends Message {

  /**
   * These are Wire-style defaults that the constructor never substitutes, so readers must treat
   * null as unset.
   */
  public static final Integer DEFAULT_POSITION = 0;
  public static final Integer DEFAULT_ORDER = 0;

  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_IMAGEURL = "";
  public static final String DEFAULT_TIP = "";
  public static final String DEFAULT_LINKURL = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String title;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String imageUrl;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String tip;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String linkUrl;

  @ProtoField(tag = 5, type = Message.Datatype.INT32)
  public final Integer position;

  @ProtoField(tag = 6, type = Message.Datatype.INT32)
  public final Integer order;

  AdPosition(Builder builder) {
    super(builder);
    this.title = builder.title;
    this.imageUrl = builder.imageUrl;
    this.tip = builder.tip;
    this.linkUrl = builder.linkUrl;
    this.position = builder.position;
    this.order = builder.order;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdPosition)) return false;
    AdPosition o = (AdPosition) other;
    return equals(title, o.title)
        && equals(imageUrl, o.imageUrl)
        && equals(tip, o.tip)
        && equals(linkUrl, o.linkUrl)
        && equals(position, o.position)
        && equals(order, o.order);
  }

  @Override
  public int hashCode() {
    // Field order matters for the hash. With everything else null, position 1 and order 2 give
    // 1*37+2=39, while position 2 and order 1 give 2*37+1=75.
    int result = hashCode;
    if (result == 0) {
      result = title != null ? title.hashCode() : 0;
      result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
      result = result * 37 + (tip != null ? tip.hashCode() : 0);
      result = result * 37 + (linkUrl != null ? linkUrl.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (order != null ? order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AdPosition> {

    public String title;
    public String imageUrl;
    public String tip;
    public String linkUrl;
    public Integer position;
    public Integer order;

    public Builder() {
    }

    /**
     * Copies every field so that a modified copy can be built; a null message leaves the builder
     * empty.
     */
    public Builder(AdPosition message) {
      super(message);
      if (message == null) return;
      this.title = message.title;
      this.imageUrl = message.imageUrl;
      this.tip = message.tip;
      this.linkUrl = message.linkUrl;
      this.position = message.position;
      this.order = message.order;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder tip(String tip) {
      this.tip = tip;
      return this;
    }

    public Builder linkUrl(String linkUrl) {
      this.linkUrl = linkUrl;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder order(Integer order) {
      this.order = order;
      return this;
    }

    @Override
    public AdPosition build() {
      // There is no checkRequiredFields call here because no field is declared required.
      return new AdPosition(this);
    }
  }
}
