/*
 * Immutable Wire protobuf message with two required fields and one optional, built only through
 * its nested Builder because the constructor is package-private. Callers set fields on a Builder,
 * then build() checks the required ones and the constructor copies the values into the final
 * fields.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActiveRequest extends Message {

  public static final String DEFAULT_CONTACT = "";
  public static final Integer DEFAULT_VCODE = 0;
  public static final String DEFAULT_APPTOKEN = "";

  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String contact;

  @ProtoField(tag = 2, type = INT32, label = REQUIRED)
  public final Integer vcode;

  @ProtoField(tag = 3, type = STRING)
  public final String appToken;

  /**
   * Copies builder values as they are, so an unset appToken stays null rather than taking
   * DEFAULT_APPTOKEN.
   */
  ActiveRequest(Builder builder) {
    super(builder);
    this.contact = builder.contact;
    this.vcode = builder.vcode;
    this.appToken = builder.appToken;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActiveRequest)) return false;
    ActiveRequest o = (ActiveRequest) other;
    return equals(contact, o.contact)
        && equals(vcode, o.vcode)
        && equals(appToken, o.appToken);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field; a combined value of 0 is recomputed on
    // each call. Example: contact "a" (97), vcode 5, no appToken gives 97*37+5=3594, then
    // 3594*37+0=132978.
    int result = hashCode;
    if (result == 0) {
      result = contact != null ? contact.hashCode() : 0;
      result = result * 37 + (vcode != null ? vcode.hashCode() : 0);
      result = result * 37 + (appToken != null ? appToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ActiveRequest> {

    public String contact;
    public Integer vcode;
    public String appToken;

    public Builder() {
    }

    public Builder(ActiveRequest message) {
      super(message);
      // A null message yields an empty builder, the same as the no-argument constructor.
      if (message == null) return;
      this.contact = message.contact;
      this.vcode = message.vcode;
      this.appToken = message.appToken;
    }

    public Builder contact(String contact) {
      this.contact = contact;
      return this;
    }

    public Builder vcode(Integer vcode) {
      this.vcode = vcode;
      return this;
    }

    public Builder appToken(String appToken) {
      this.appToken = appToken;
      return this;
    }

    @Override
    public ActiveRequest build() {
      // Fails if contact or vcode is still null; appToken may be left unset.
      checkRequiredFields();
      return new ActiveRequest(this);
    }
  }
}
