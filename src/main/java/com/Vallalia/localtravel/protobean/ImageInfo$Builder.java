package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for ImageInfo. ref and src must be set before build is called.
 */
public final class ImageInfo$Builder extends Message.Builder<ImageInfo> {

  public String ref;
  public String src;
  public Integer width;
  public Integer height;
  public Integer alt;
  public String link;

  public ImageInfo$Builder() {
    super();
  }

  /**
   * Copies all six fields from an existing message; a null source leaves them unset.
   */
  public ImageInfo$Builder(ImageInfo message) {
    super(message);
    if (message == null) return;
    this.ref = message.ref;
    this.src = message.src;
    this.width = message.width;
    this.height = message.height;
    this.alt = message.alt;
    this.link = message.link;
  }

  public ImageInfo$Builder ref(String ref) {
    this.ref = ref;
    return this;
  }

  public ImageInfo$Builder src(String src) {
    this.src = src;
    return this;
  }

  public ImageInfo$Builder width(Integer width) {
    this.width = width;
    return this;
  }

  public ImageInfo$Builder height(Integer height) {
    this.height = height;
    return this;
  }

  public ImageInfo$Builder alt(Integer alt) {
    this.alt = alt;
    return this;
  }

  public ImageInfo$Builder link(String link) {
    this.link = link;
    return this;
  }

  /**
   * checkRequiredFields runs first, so build fails if ref or src is still null.
   */
  @Override public ImageInfo build() {
    checkRequiredFields();
    return new ImageInfo(this);
  }
}
