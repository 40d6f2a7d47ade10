/*
 * Immutable Wire protobuf response carrying an int64 version and a repeated list of Faq messages.
 * The Builder collects both, and build() passes it to the constructor, which stores the list
 * through Message.immutableCopyOf. The copy constructor gives the builder its own ArrayList.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class FaqResponse extends Message {

  public static final Long DEFAULT_VERSION = 0L;
  public static final List<Faq> DEFAULT_FAQS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.INT64) public final Long version;
  @ProtoField(label = Message.Label.REPEATED, tag = 2) public final List<Faq> faqs;

  FaqResponse(Builder builder) {
    super(builder);
    this.version = builder.version;
    this.faqs = immutableCopyOf(builder.faqs);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FaqResponse)) return false;
    FaqResponse o2 = (FaqResponse) o;
    return equals(version, o2.version)
        && equals(faqs, o2.faqs);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = version != null ? version.hashCode() : 0;
    // A null list contributes 1, not 0, so version null and faqs null hash to 0*37+1 = 1.
    result = result * 37 + (faqs != null ? faqs.hashCode() : 1);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<FaqResponse> {

    public Long version;
    public List<Faq> faqs;

    public Builder() {
      super();
    }

    public Builder(FaqResponse message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      // A fresh ArrayList lets callers add or remove entries on the builder without altering the
      // list held by the source message.
      this.faqs = (message.faqs == null ? null : new java.util.ArrayList<>(message.faqs));
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder faqs(List<Faq> faqs) {
      // checkForNulls runs only in this setter. Lists assigned directly to the public field, or
      // set by the copy constructor, skip it.
      this.faqs = checkForNulls(faqs);
      return this;
    }

    @Override public FaqResponse build() {
      return new FaqResponse(this);
    }
  }
}
