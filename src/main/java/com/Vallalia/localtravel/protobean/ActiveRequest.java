/*
 * Immutable Wire protobuf message carrying a contact string and an int32 vcode, both marked
 * required, plus an optional appToken string. A caller fills the nested Builder through its
 * chaining setters, or copies an existing message into it, then calls build(). build() checks the
 * required fields before the package-private constructor copies the builder's values into final
 * fields. equals and hashCode compare and combine all three fields, and the hash is cached in the
 * base class's hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActiveRequest extends Message {

  /**
   * These defaults follow Wire's naming convention, but the constructor does not apply them, so an
   * unset field stays null.
   */
  public static final Integer DEFAULT_VCODE = 0;

  public static final String DEFAULT_CONTACT = "";
  public static final String DEFAULT_APPTOKEN = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String contact;

  @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
  public final Integer vcode;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String appToken;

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
    // A cached value of 0 means the hash has not been computed yet. Example: contact null, vcode 5
    // and appToken null give 0, then 0*37+5=5, then 5*37+0=185.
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
      // This check runs before construction, so build() never returns a message missing contact or
      // vcode.
      checkRequiredFields();
      return new ActiveRequest(this);
    }
  }
}
