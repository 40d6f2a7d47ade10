/*
 * Immutable Wire protobuf message for a generic result: a success flag, an error code and message,
 * and an optional nested LoginResponse payload. It is Serializable and is created only through its
 * Builder, whose build() checks the three required fields before the constructor copies the
 * builder values into the final fields.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class CommonResponse extends Message implements Serializable {

  public static final Boolean DEFAULT_RET = false;
  public static final Integer DEFAULT_ERRCODE = 0;
  public static final String DEFAULT_ERRMSG = "";

  /**
   * Required like errcode and errmsg, so even a successful response must set both error fields
   * before build() succeeds.
   */
  @ProtoField(tag = 1, type = BOOL, label = REQUIRED)
  public final Boolean ret;

  @ProtoField(tag = 2, type = INT32, label = REQUIRED)
  public final Integer errcode;

  @ProtoField(tag = 3, type = STRING, label = REQUIRED)
  public final String errmsg;

  /**
   * No datatype is given because the field is a nested message; it is optional and stays null when
   * unset.
   */
  @ProtoField(tag = 4)
  public final LoginResponse data;

  CommonResponse(Builder builder) {
    super(builder);
    this.ret = builder.ret;
    this.errcode = builder.errcode;
    this.errmsg = builder.errmsg;
    this.data = builder.data;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonResponse)) return false;
    CommonResponse o = (CommonResponse) other;
    return equals(ret, o.ret)
        && equals(errcode, o.errcode)
        && equals(errmsg, o.errmsg)
        && equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // Multiplies by 37 per field in declaration order, with null fields adding 0, and caches a
    // nonzero result in the inherited hashCode field. Example: ret true (1231), errcode 0, errmsg
    // null, data null gives 1231*37=45547, then 45547*37=1685239, then 1685239*37=62353843.
    int result = hashCode;
    if (result == 0) {
      result = ret != null ? ret.hashCode() : 0;
      result = result * 37 + (errcode != null ? errcode.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<CommonResponse> {

    public Boolean ret;
    public Integer errcode;
    public String errmsg;
    public LoginResponse data;

    public Builder() {
    }

    public Builder(CommonResponse message) {
      super(message);
      if (message == null) return;
      this.ret = message.ret;
      this.errcode = message.errcode;
      this.errmsg = message.errmsg;
      this.data = message.data;
    }

    public Builder ret(Boolean ret) {
      this.ret = ret;
      return this;
    }

    public Builder errcode(Integer errcode) {
      this.errcode = errcode;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder data(LoginResponse data) {
      this.data = data;
      return this;
    }

    @Override
    public CommonResponse build() {
      checkRequiredFields();
      return new CommonResponse(this);
    }
  }
}
