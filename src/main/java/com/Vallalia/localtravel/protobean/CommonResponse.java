/*
 * Immutable Wire protobuf message for a generic reply. It holds a required bool ret (tag 1), a
 * required int32 errcode (tag 2), a required string errmsg (tag 3) and an optional nested
 * LoginResponse data (tag 4). A Builder gathers the values, build() enforces the three required
 * fields, and the constructor copies them into final fields. equals compares all four fields,
 * including the nested message. hashCode folds them in tag order with a factor of 37 and caches
 * the result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommonResponse
  extends Message
{
  /**
   * This class does not apply these defaults; an unset data field stays null after build().
   */
  public static final Integer DEFAULT_ERRCODE = Integer.valueOf(0);
  public static final String DEFAULT_ERRMSG = "";
  public static final Boolean DEFAULT_RET = Boolean.valueOf(false);
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.INT32)
  public final Integer errcode;
  @ProtoField(label=Message.Label.REQUIRED, tag=3, type=Message.Datatype.STRING)
  public final String errmsg;
  @ProtoField(tag=4)
  public final LoginResponse data;
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.BOOL)
  public final Boolean ret;
  
  CommonResponse(Builder builder)
  {
    super(builder);
    this.ret = builder.ret;
    this.errcode = builder.errcode;
    this.errmsg = builder.errmsg;
    this.data = builder.data;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof CommonResponse)) {
      return false;
    }
    obj = (CommonResponse)obj;
    return (equals(this.ret, ((CommonResponse)obj).ret)) && (equals(this.errcode, ((CommonResponse)obj).errcode)) && (equals(this.errmsg, ((CommonResponse)obj).errmsg)) && (equals(this.data, ((CommonResponse)obj).data));
  }
  
  public int hashCode()
  {
    // Zero marks a hash that has not been computed, so caching does not help messages whose hash
    // really is 0.
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.ret != null) {
        i = this.ret.hashCode();
      } else {
        i = 0;
      }
      if (this.errcode != null) {
        j = this.errcode.hashCode();
      } else {
        j = 0;
      }
      int k;
      if (this.errmsg != null) {
        k = this.errmsg.hashCode();
      } else {
        k = 0;
      }
      // Example: ret true (Boolean hash 1231), errcode 0 and errmsg null give
      // ((0+1231*37)*37+0)*37 = 62,353,843, before data's hash is added.
      k = ((j + (i * 37)) * 37 + k) * 37;
      if (this.data != null) {
        i = this.data.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<CommonResponse>
  {
    public Integer errcode;
    public Boolean ret;
    public String errmsg;
    public LoginResponse data;

    public Builder() {}

    public Builder(CommonResponse response)
    {
      super(response);
      if (response != null)
      {
        this.ret = response.ret;
        this.errcode = response.errcode;
        this.errmsg = response.errmsg;
        this.data = response.data;
      }
    }

    public CommonResponse build()
    {
      // Fails when ret, errcode or errmsg is unset; data may be left null.
      checkRequiredFields();
      return new CommonResponse(this);
    }

    public Builder data(LoginResponse data)
    {
      this.data = data;
      return this;
    }

    public Builder errcode(Integer errcode)
    {
      this.errcode = errcode;
      return this;
    }

    public Builder errmsg(String errmsg)
    {
      this.errmsg = errmsg;
      return this;
    }

    public Builder ret(Boolean ret)
    {
      this.ret = ret;
      return this;
    }
  }
}
