package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder; required fields are checked only in build().
 */
public final class DestInfo$Builder
  extends Message.Builder<DestInfo>
{
  public String code;
  public String name;
  public Integer order;
  public String py;
  
  public DestInfo$Builder() {}
  
  public DestInfo$Builder(DestInfo info)
  {
    super(info);
    // A null source leaves every field unset.
    if (info != null)
    {
      this.code = info.code;
      this.name = info.name;
      this.py = info.py;
      this.order = info.order;
    }
  }
  
  public DestInfo build()
  {
    // Throws when code or name is null.
    checkRequiredFields();
    return new DestInfo(this);
  }
  
  public DestInfo$Builder code(String code)
  {
    this.code = code;
    return this;
  }
  
  public DestInfo$Builder name(String name)
  {
    this.name = name;
    return this;
  }
  
  public DestInfo$Builder order(Integer order)
  {
    this.order = order;
    return this;
  }
  
  public DestInfo$Builder py(String py)
  {
    this.py = py;
    return this;
  }
}
