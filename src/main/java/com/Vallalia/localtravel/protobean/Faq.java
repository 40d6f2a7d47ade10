/*
 * Immutable Wire protobuf message holding a required template string and fid number, plus optional
 * question, answer, tags, order, ref and status. Callers fill a Builder through its chained
 * setters and call build(), which checks the required fields before the package-private
 * constructor copies each builder field unchanged. equals and hashCode cover all eight fields, and
 * the hash is cached after first use.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Faq extends Message {

  public static final String DEFAULT_TEMPLATE = "";
  public static final Integer DEFAULT_FID = 0;
  public static final String DEFAULT_QUESTION = "";
  public static final String DEFAULT_ANSWER = "";
  public static final String DEFAULT_TAGS = "";
  public static final Integer DEFAULT_ORDER = 0;
  public static final String DEFAULT_REF = "";
  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Tags 1 to 8 identify the fields in encoded bytes, so renumbering breaks compatibility with
   * data already written. REQUIRED marks template and fid for the build-time check.
   */
  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.STRING) public final String template;
  @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.INT32) public final Integer fid;
  @ProtoField(tag = 3, type = Message.Datatype.STRING) public final String question;
  @ProtoField(tag = 4, type = Message.Datatype.STRING) public final String answer;
  @ProtoField(tag = 5, type = Message.Datatype.STRING) public final String tags;
  @ProtoField(tag = 6, type = Message.Datatype.INT32) public final Integer order;
  @ProtoField(tag = 7, type = Message.Datatype.STRING) public final String ref;
  @ProtoField(tag = 8, type = Message.Datatype.INT32) public final Integer status;

  /**
   * Values are taken straight from the builder with no defaulting. An optional field that was
   * never set stays null, and readers must fall back to the matching DEFAULT_ constant themselves.
   */
  Faq(Builder builder) {
    super(builder);
    this.template = builder.template;
    this.fid = builder.fid;
    this.question = builder.question;
    this.answer = builder.answer;
    this.tags = builder.tags;
    this.order = builder.order;
    this.ref = builder.ref;
    this.status = builder.status;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Faq)) return false;
    Faq o2 = (Faq) o;
    // Fields are compared pairwise with Message's two-argument equals helper, so a field that is
    // null on both sides counts as equal.
    return equals(template, o2.template)
        && equals(fid, o2.fid)
        && equals(question, o2.question)
        && equals(answer, o2.answer)
        && equals(tags, o2.tags)
        && equals(order, o2.order)
        && equals(ref, o2.ref)
        && equals(status, o2.status);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Zero doubles as "not computed", so a message whose hash really is 0 recomputes it on every
    // call. Each later field multiplies the running total by 37: template hash h with all else
    // null gives h*37^7, wrapping on int overflow.
    if (result != 0) return result;
    result = template != null ? template.hashCode() : 0;
    result = result * 37 + (fid != null ? fid.hashCode() : 0);
    result = result * 37 + (question != null ? question.hashCode() : 0);
    result = result * 37 + (answer != null ? answer.hashCode() : 0);
    result = result * 37 + (tags != null ? tags.hashCode() : 0);
    result = result * 37 + (order != null ? order.hashCode() : 0);
    result = result * 37 + (ref != null ? ref.hashCode() : 0);
    result = result * 37 + (status != null ? status.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<Faq> {

    public String template;
    public Integer fid;
    public String question;
    public String answer;
    public String tags;
    public Integer order;
    public String ref;
    public Integer status;

    public Builder() {
      super();
    }

    /**
     * A null source yields an empty builder. Otherwise every field is copied, so the builder can
     * be changed and rebuilt without touching the original message.
     */
    public Builder(Faq message) {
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

    public Builder template(String template) {
      this.template = template;
      return this;
    }

    public Builder fid(Integer fid) {
      this.fid = fid;
      return this;
    }

    public Builder question(String question) {
      this.question = question;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    public Builder tags(String tags) {
      this.tags = tags;
      return this;
    }

    public Builder order(Integer order) {
      this.order = order;
      return this;
    }

    public Builder ref(String ref) {
      this.ref = ref;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override public Faq build() {
      // checkRequiredFields, from the Wire builder base, rejects the build while template or fid
      // is still null.
      checkRequiredFields();
      return new Faq(this);
    }
  }
}
