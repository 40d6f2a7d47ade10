/*
 * Wire protobuf message with no fields. Any two instances are equal and every instance hashes to
 * 0. Its Builder holds nothing beyond the base class state.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class CurrencyRequest
  extends Message
{
  CurrencyRequest(Builder builder)
  {
    super(builder);
  }
  
  public boolean equals(Object obj)
  {
    return obj instanceof CurrencyRequest;
  }
  
  public int hashCode()
  {
    return 0;
  }

  public static final class Builder
    extends Message.Builder<CurrencyRequest>
  {
    public Builder() {}

    public Builder(CurrencyRequest request)
    {
      super(request);
    }

    public CurrencyRequest build()
    {
      return new CurrencyRequest(this);
    }
  }
}
