/*
 * Describes one buddy entry, a required INT64 user id, a required INT32 contacts type and an
 * optional domain string, as an immutable Wire protobuf message. Values go through the Builder,
 * whose build checks the two required fields before the constructor copies all three; equals and
 * hashCode cover every field.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ImBuddyEntity extends Message {
  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long userId;

  @ProtoField(tag = 2, type = INT32, label = REQUIRED)
  public final Integer contactsType;

  @ProtoField(tag = 3, type = STRING)
  public final String domain;

  ImBuddyEntity(Builder builder) {
    super(builder);
    this.userId = builder.userId;
    this.contactsType = builder.contactsType;
    this.domain = builder.domain;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ImBuddyEntity)) return false;
    ImBuddyEntity o = (ImBuddyEntity) other;
    return equals(userId, o.userId)
        && equals(contactsType, o.contactsType)
        && equals(domain, o.domain);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = userId != null ? userId.hashCode() : 0;
      result = result * 37 + (contactsType != null ? contactsType.hashCode() : 0);
      // Worked trace: userId 5 and contactsType 1 give 5*37+1 = 186, and a null domain adds 0
      // after 186*37 = 6882; larger values simply wrap in int arithmetic.
      result = result * 37 + (domain != null ? domain.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ImBuddyEntity> {
    public Long userId;
    public Integer contactsType;
    public String domain;

    public Builder() {
    }

    /**
     * A null source message leaves every field null, giving the same state as the empty
     * constructor.
     */
    public Builder(ImBuddyEntity message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
      this.contactsType = message.contactsType;
      this.domain = message.domain;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder contactsType(Integer contactsType) {
      this.contactsType = contactsType;
      return this;
    }

    public Builder domain(String domain) {
      this.domain = domain;
      return this;
    }

    @Override
    public ImBuddyEntity build() {
      // Only userId and contactsType are required, so domain may stay null after build.
      checkRequiredFields();
      return new ImBuddyEntity(this);
    }
  }

  /**
   * DEFAULT_DOMAIN and the other defaults are never applied here; an unset domain remains null.
   */
  public static final Long DEFAULT_USERID = 0L;
  public static final Integer DEFAULT_CONTACTSTYPE = 0;
  public static final String DEFAULT_DOMAIN = "";
}
