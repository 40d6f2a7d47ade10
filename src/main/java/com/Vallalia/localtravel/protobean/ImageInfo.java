/*
 * Immutable Wire protobuf message with required ref and src strings, optional int32 width, height
 * and alt, and an optional link string. Callers fill a Builder and call build(), which runs the
 * required-field check before the package-private constructor copies each field unchanged. Unset
 * optional fields remain null rather than taking their DEFAULT_ values. equals compares all six
 * fields, and hashCode folds them together with multiplier 37 and caches the result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ImageInfo extends Message {

  public static final String DEFAULT_REF = "";
  public static final String DEFAULT_SRC = "";
  public static final Integer DEFAULT_WIDTH = 0;
  public static final Integer DEFAULT_HEIGHT = 0;
  public static final Integer DEFAULT_ALT = 0;
  public static final String DEFAULT_LINK = "";

  /**
   * ref and src carry REQUIRED labels, so build() fails until both are set. Tags 1 to 6 fix each
   * field's identity in encoded data.
   */
  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING) public final String ref;
  @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.STRING) public final String src;
  @ProtoField(tag = 3, type = Message.Datatype.INT32) public final Integer width;
  @ProtoField(tag = 4, type = Message.Datatype.INT32) public final Integer height;
  @ProtoField(tag = 5, type = Message.Datatype.INT32) public final Integer alt;
  @ProtoField(tag = 6, type = Message.Datatype.STRING) public final String link;

  ImageInfo(Builder builder) {
    super(builder);
    this.ref = builder.ref;
    this.src = builder.src;
    this.width = builder.width;
    this.height = builder.height;
    this.alt = builder.alt;
    this.link = builder.link;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageInfo)) return false;
    ImageInfo o2 = (ImageInfo) o;
    return equals(ref, o2.ref)
        && equals(src, o2.src)
        && equals(width, o2.width)
        && equals(height, o2.height)
        && equals(alt, o2.alt)
        && equals(link, o2.link);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // The cache test comes before any field is read. With only width set to 2, the total goes 0,
    // 0, 2, 74, 2738 and finally 101306 after link.
    if (result != 0) return result;
    result = ref != null ? ref.hashCode() : 0;
    result = result * 37 + (src != null ? src.hashCode() : 0);
    result = result * 37 + (width != null ? width.hashCode() : 0);
    result = result * 37 + (height != null ? height.hashCode() : 0);
    result = result * 37 + (alt != null ? alt.hashCode() : 0);
    result = result * 37 + (link != null ? link.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<ImageInfo> {

    public String ref;
    public String src;
    public Integer width;
    public Integer height;
    public Integer alt;
    public String link;

    public Builder() {
      super();
    }

    /**
     * A null source returns an empty builder. Calling build() on it then fails the required-field
     * check, because ref and src are null.
     */
    public Builder(ImageInfo message) {
      super(message);
      if (message == null) return;
      this.ref = message.ref;
      this.src = message.src;
      this.width = message.width;
      this.height = message.height;
      this.alt = message.alt;
      this.link = message.link;
    }

    public Builder ref(String ref) {
      this.ref = ref;
      return this;
    }

    public Builder src(String src) {
      this.src = src;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder alt(Integer alt) {
      this.alt = alt;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    @Override public ImageInfo build() {
      // This check runs before construction, so an ImageInfo made through build() has non-null ref
      // and src.
      checkRequiredFields();
      return new ImageInfo(this);
    }
  }
}
