package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * The builder for Rate has no required fields.
 */
public final class Rate$Builder extends Message.Builder<Rate>
{
  public String fromCurrency;
  public String toCurrency;
  public Double rate;
  public String time;

  public Rate$Builder()
  {
  }

  /**
   * Passing null leaves every field null.
   */
  public Rate$Builder(Rate rate)
  {
    super(rate);
    if (rate == null)
      return;
    this.fromCurrency = rate.fromCurrency;
    this.toCurrency = rate.toCurrency;
    this.rate = rate.rate;
    this.time = rate.time;
  }

  @Override
  public Rate build()
  {
    // This builds without validation, because all fields are optional.
    return new Rate(this);
  }

  public Rate$Builder fromCurrency(String fromCurrency)
  {
    this.fromCurrency = fromCurrency;
    return this;
  }

  public Rate$Builder rate(Double rate)
  {
    this.rate = rate;
    return this;
  }

  public Rate$Builder time(String time)
  {
    this.time = time;
    return this;
  }

  public Rate$Builder toCurrency(String toCurrency)
  {
    this.toCurrency = toCurrency;
    return this;
  }
}
