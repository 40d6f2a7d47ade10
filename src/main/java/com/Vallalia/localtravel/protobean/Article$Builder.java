package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for an Article. build() checks that template and tid are present before constructing.
 */
public final class Article$Builder extends Message.Builder<Article> {

  public String template;
  public String tid;
  public String title;
  public String digest;
  public String timg;
  public String content;
  public String ref;
  public String adlink;
  public List<ImageInfo> imgs;

  public Article$Builder() {
  }

  /**
   * Copies all fields. imgs gets its own list so that edits here do not reach the source message.
   */
  public Article$Builder(Article message) {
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

  public Article$Builder template(String template) {
    this.template = template;
    return this;
  }

  public Article$Builder tid(String tid) {
    this.tid = tid;
    return this;
  }

  public Article$Builder title(String title) {
    this.title = title;
    return this;
  }

  public Article$Builder digest(String digest) {
    this.digest = digest;
    return this;
  }

  public Article$Builder timg(String timg) {
    this.timg = timg;
    return this;
  }

  public Article$Builder content(String content) {
    this.content = content;
    return this;
  }

  public Article$Builder ref(String ref) {
    this.ref = ref;
    return this;
  }

  public Article$Builder adlink(String adlink) {
    this.adlink = adlink;
    return this;
  }

  public Article$Builder imgs(List<ImageInfo> imgs) {
    // Throws if imgs has a null element. A null list is allowed and leaves the field unset.
    this.imgs = checkForNulls(imgs);
    return this;
  }

  @Override
  public Article build() {
    // Must run before construction, so that an Article never exists without template and tid.
    checkRequiredFields();
    return new Article(this);
  }
}
