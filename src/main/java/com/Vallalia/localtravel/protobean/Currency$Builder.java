package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder with no required fields, so build() accepts any combination, including all null.
 */
public final class Currency$Builder
  extends Message.Builder<Currency>
{
  public String code;
  public String flag;
  public String name;
  
  public Currency$Builder() {}
  
  public Currency$Builder(Currency currency)
  {
    super(currency);
    // A null source yields an empty builder.
    if (currency != null)
    {
      this.code = currency.code;
      this.name = currency.name;
      this.flag = currency.flag;
    }
  }
  
  public Currency build()
  {
    return new Currency(this);
  }
  
  public Currency$Builder code(String code)
  {
    this.code = code;
    return this;
  }
  
  public Currency$Builder flag(String flag)
  {
    this.flag = flag;
    return this;
  }
  
  public Currency$Builder name(String name)
  {
    this.name = name;
    return this;
  }
}
