package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for RateResponse.
 */
public final class RateResponse$Builder extends Message.Builder<RateResponse>
{
  public List<Rate> rates;

  public RateResponse$Builder()
  {
  }

  public RateResponse$Builder(RateResponse response)
  {
    super(response);
    if (response == null)
      return;
    // The list is copied so that the builder can change it freely.
    this.rates = (response.rates == null ? null : new java.util.ArrayList<>(response.rates));
  }

  @Override
  public RateResponse build()
  {
    return new RateResponse(this);
  }

  public RateResponse$Builder rates(List<Rate> list)
  {
    // A list that contains null Rate elements is rejected.
    this.rates = checkForNulls(list);
    return this;
  }
}
