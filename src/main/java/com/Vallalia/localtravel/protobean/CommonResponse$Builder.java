package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder; nothing is validated until build().
 */
public final class CommonResponse$Builder
  extends Message.Builder<CommonResponse>
{
  public Integer errcode;
  public Boolean ret;
  public String errmsg;
  public LoginResponse data;
  
  public CommonResponse$Builder() {}
  
  public CommonResponse$Builder(CommonResponse response)
  {
    super(response);
    // A null source leaves every field unset.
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
    // Throws if ret, errcode or errmsg is null; data may stay null.
    checkRequiredFields();
    return new CommonResponse(this);
  }
  
  public CommonResponse$Builder data(LoginResponse data)
  {
    this.data = data;
    return this;
  }
  
  public CommonResponse$Builder errcode(Integer errcode)
  {
    this.errcode = errcode;
    return this;
  }
  
  public CommonResponse$Builder errmsg(String errmsg)
  {
    this.errmsg = errmsg;
    return this;
  }
  
  public CommonResponse$Builder ret(Boolean ret)
  {
    this.ret = ret;
    return this;
  }
}
