/*
 * Wraps one required string, userId, as a Wire protobuf message built through its nested Builder.
 * build checks the required field before the constructor copies it, and equals and hashCode use
 * only userId.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GetQunarInfoRequest extends Message {
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String userId;

  GetQunarInfoRequest(Builder builder) {
    super(builder);
    this.userId = builder.userId;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQunarInfoRequest)) return false;
    return equals(userId, ((GetQunarInfoRequest) other).userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computes the userId hash once and stores it in the inherited cache; a null userId, or a
    // string whose hash is 0, yields 0, which is never treated as cached, so it is recomputed on
    // each call.
    return result != 0 ? result : (hashCode = userId != null ? userId.hashCode() : 0);
  }

  public static final class Builder extends Message.Builder<GetQunarInfoRequest> {

    public String userId;

    public Builder() {
      super();
    }

    public Builder(GetQunarInfoRequest message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetQunarInfoRequest build() {
      checkRequiredFields();
      return new GetQunarInfoRequest(this);
    }
  }

  public static final String DEFAULT_USERID = "";
}
