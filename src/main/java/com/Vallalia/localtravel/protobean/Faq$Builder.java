package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for Faq. Setters accept null, so a field can be cleared back to unset.
 */
public final class Faq$Builder extends Message.Builder<Faq> {

  public String template;
  public Integer fid;
  public String question;
  public String answer;
  public String tags;
  public Integer order;
  public String ref;
  public Integer status;

  public Faq$Builder() {
    super();
  }

  /**
   * Copies all eight fields from an existing message; a null source gives an empty builder.
   */
  public Faq$Builder(Faq message) {
    super(message);
    if (message == null) return;
    this.template = message.template;
    this.fid = message.fid;
    this.question = message.question;
    this.answer = message.answer;
    this.tags = message.tags;
    this.order = message.order;
    this.ref = message.ref;
    this.status = message.status;
  }

  public Faq$Builder template(String template) {
    this.template = template;
    return this;
  }

  public Faq$Builder fid(Integer fid) {
    this.fid = fid;
    return this;
  }

  public Faq$Builder question(String question) {
    this.question = question;
    return this;
  }

  public Faq$Builder answer(String answer) {
    this.answer = answer;
    return this;
  }

  public Faq$Builder tags(String tags) {
    this.tags = tags;
    return this;
  }

  public Faq$Builder order(Integer order) {
    this.order = order;
    return this;
  }

  public Faq$Builder ref(String ref) {
    this.ref = ref;
    return this;
  }

  public Faq$Builder status(Integer status) {
    this.status = status;
    return this;
  }

  /**
   * checkRequiredFields runs first, so build fails if template or fid is still null instead of
   * producing a Faq without them.
   */
  @Override public Faq build() {
    checkRequiredFields();
    return new Faq(this);
  }
}
