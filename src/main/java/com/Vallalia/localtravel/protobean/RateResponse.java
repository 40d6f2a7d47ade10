/*
 * Defines a Wire protobuf message carrying a repeated list of Rate messages under tag 1. The
 * Builder's rates setter screens the list through the inherited checkForNulls, and the constructor
 * stores it through immutableCopyOf. equals and hashCode delegate to the list, which uses each
 * Rate's own equals and hashCode.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RateResponse
  extends Message
{
  public static final List<Rate> DEFAULT_RATES = Collections.emptyList();

  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<Rate> rates;

  RateResponse(Builder builder)
  {
    super(builder);
    this.rates = Message.immutableCopyOf(builder.rates);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof RateResponse))
      {
        equal = false;
      }
      else
      {
        RateResponse response = (RateResponse)other;
        if (!equals(this.rates, response.rates))
          equal = false;
      }
    }
    return equal;
  }

  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Null hashes to 1, matching an empty list, so both forms share one hash and never hit the
      // uncomputed zero.
      if (this.rates != null)
        result = this.rates.hashCode();
      else
        result = 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RateResponse>
  {
    public List<Rate> rates;

    public Builder()
    {
    }

    public Builder(RateResponse response)
    {
      super(response);
      if (response == null)
        return;
      // A fresh ArrayList lets the builder add or remove rates without touching the source
      // message's list.
      this.rates = (response.rates == null ? null : new java.util.ArrayList<>(response.rates));
    }

    @Override
    public RateResponse build()
    {
      return new RateResponse(this);
    }

    public Builder rates(List<Rate> list)
    {
      this.rates = checkForNulls(list);
      return this;
    }
  }
}
