/*
 * Immutable Wire protobuf message for an article, holding required template and tid strings,
 * optional title, digest, timg, content, ref and adlink strings, and a repeated list of ImageInfo.
 * The nested Builder collects values, and its imgs setter rejects null elements. build() checks
 * the two required fields before the constructor copies everything, taking an immutable copy of
 * imgs. equals compares all nine fields, and hashCode folds them in declaration order with
 * multiplier 37, caching the result in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Article extends Message {

  /**
   * These defaults are only declared; the constructor keeps null for any unset string.
   */
  public static final List<ImageInfo> DEFAULT_IMGS = Collections.emptyList();

  public static final String DEFAULT_TEMPLATE = "";
  public static final String DEFAULT_TID = "";
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_DIGEST = "";
  public static final String DEFAULT_TIMG = "";
  public static final String DEFAULT_CONTENT = "";
  public static final String DEFAULT_REF = "";
  public static final String DEFAULT_ADLINK = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String template;

  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String tid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String title;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String digest;

  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public final String timg;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  public final String content;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  public final String ref;

  @ProtoField(tag = 8, type = Message.Datatype.STRING)
  public final String adlink;

  @ProtoField(tag = 9, label = Message.Label.REPEATED)
  public final List<ImageInfo> imgs;

  Article(Builder builder) {
    super(builder);
    this.template = builder.template;
    this.tid = builder.tid;
    this.title = builder.title;
    this.digest = builder.digest;
    this.timg = builder.timg;
    this.content = builder.content;
    this.ref = builder.ref;
    this.adlink = builder.adlink;
    // The list is copied so that the message's list stays independent of the builder's, which may
    // still be reassigned after build().
    this.imgs = immutableCopyOf(builder.imgs);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Article)) return false;
    Article o = (Article) other;
    return equals(template, o.template)
        && equals(tid, o.tid)
        && equals(title, o.title)
        && equals(digest, o.digest)
        && equals(timg, o.timg)
        && equals(content, o.content)
        && equals(ref, o.ref)
        && equals(adlink, o.adlink)
        && equals(imgs, o.imgs);
  }

  @Override
  public int hashCode() {
    // Each null string contributes 0, while a null imgs list contributes 1, the same as an empty
    // list. Each earlier field's contribution is multiplied by 37 once per later field, so field
    // order changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = template != null ? template.hashCode() : 0;
      result = result * 37 + (tid != null ? tid.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (digest != null ? digest.hashCode() : 0);
      result = result * 37 + (timg != null ? timg.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (ref != null ? ref.hashCode() : 0);
      result = result * 37 + (adlink != null ? adlink.hashCode() : 0);
      result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Article> {

    public String template;
    public String tid;
    public String title;
    public String digest;
    public String timg;
    public String content;
    public String ref;
    public String adlink;
    public List<ImageInfo> imgs;

    public Builder() {
    }

    /**
     * Lets callers change one field of an existing article. All strings are copied, and imgs goes
     * into a fresh ArrayList because the message's own list is immutable.
     */
    public Builder(Article message) {
      super(message);
      if (message == null) return;
      this.template = message.template;
      this.tid = message.tid;
      this.title = message.title;
      this.digest = message.digest;
      this.timg = message.timg;
      this.content = message.content;
      this.ref = message.ref;
      this.adlink = message.adlink;
      this.imgs = (message.imgs == null ? null : new java.util.ArrayList<>(message.imgs));
    }

    public Builder template(String template) {
      this.template = template;
      return this;
    }

    public Builder tid(String tid) {
      this.tid = tid;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder digest(String digest) {
      this.digest = digest;
      return this;
    }

    public Builder timg(String timg) {
      this.timg = timg;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder ref(String ref) {
      this.ref = ref;
      return this;
    }

    public Builder adlink(String adlink) {
      this.adlink = adlink;
      return this;
    }

    public Builder imgs(List<ImageInfo> imgs) {
      // checkForNulls throws on a null element, so a bad image list fails at this call.
      this.imgs = checkForNulls(imgs);
      return this;
    }

    @Override
    public Article build() {
      // template and tid are the required fields, so a builder missing either is refused here and
      // no Article from build() lacks them.
      checkRequiredFields();
      return new Article(this);
    }
  }
}
