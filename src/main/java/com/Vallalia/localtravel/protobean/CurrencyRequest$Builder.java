package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for the field-less request; the copy constructor keeps nothing but what the base class
 * handles.
 */
public final class CurrencyRequest$Builder
  extends Message.Builder<CurrencyRequest>
{
  public CurrencyRequest$Builder() {}
  
  public CurrencyRequest$Builder(CurrencyRequest request)
  {
    super(request);
  }
  
  public CurrencyRequest build()
  {
    return new CurrencyRequest(this);
  }
}
