package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder with no required fields; build() never fails on missing values.
 */
public final class CurrencyResponse$Builder
  extends Message.Builder<CurrencyResponse>
{
  public List<Currency> currencies;
  public String fromDefault;
  public String toDefault;
  
  public CurrencyResponse$Builder() {}
  
  public CurrencyResponse$Builder(CurrencyResponse response)
  {
    super(response);
    if (response != null)
    {
      // Copies the list so the builder and the source response never share one mutable list.
      this.currencies = (response.currencies == null ? null : new java.util.ArrayList<>(response.currencies));
      this.fromDefault = response.fromDefault;
      this.toDefault = response.toDefault;
    }
  }
  
  public CurrencyResponse$Builder currencies(List<Currency> list)
  {
    // Fails on any null element in the given list.
    this.currencies = checkForNulls(list);
    return this;
  }
  
  public CurrencyResponse build()
  {
    return new CurrencyResponse(this);
  }
  
  public CurrencyResponse$Builder fromDefault(String fromDefault)
  {
    this.fromDefault = fromDefault;
    return this;
  }
  
  public CurrencyResponse$Builder toDefault(String toDefault)
  {
    this.toDefault = toDefault;
    return this;
  }
}
