/*
 * Defines a Wire protobuf message holding one currency conversion: two currency strings, a double
 * rate and a time string, all optional. The Builder gathers values, and build() copies them into
 * the final fields without checks. equals and hashCode cover all four fields.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Rate
  extends Message
{
  public static final Double DEFAULT_RATE = Double.valueOf(0.0D);
  public static final String DEFAULT_FROMCURRENCY = "";
  public static final String DEFAULT_TIME = "";
  public static final String DEFAULT_TOCURRENCY = "";

  /**
   * Tags run fromCurrency 1, toCurrency 2, rate 3, time 4, which differs from the declaration
   * order below.
   */
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String fromCurrency;

  @ProtoField(tag=3, type=Message.Datatype.DOUBLE)
  public final Double rate;

  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public final String time;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String toCurrency;

  Rate(Builder builder)
  {
    super(builder);
    this.fromCurrency = builder.fromCurrency;
    this.toCurrency = builder.toCurrency;
    this.rate = builder.rate;
    this.time = builder.time;
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof Rate))
      {
        equal = false;
      }
      else
      {
        Rate otherRate = (Rate)other;
        // The rate is compared with Double.equals, so two NaN rates count as equal while 0.0 and
        // -0.0 do not.
        if ((!equals(this.fromCurrency, otherRate.fromCurrency)) || (!equals(this.toCurrency, otherRate.toCurrency)) || (!equals(this.rate, otherRate.rate)) || (!equals(this.time, otherRate.time)))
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
      result = this.fromCurrency != null ? this.fromCurrency.hashCode() : 0;
      result = result * 37 + (this.toCurrency != null ? this.toCurrency.hashCode() : 0);
      // Double.hashCode works on the value's bits: 0.0 hashes to 0 while -0.0 hashes to
      // Integer.MIN_VALUE. This keeps the hash consistent with equals.
      result = result * 37 + (this.rate != null ? this.rate.hashCode() : 0);
      result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Rate>
  {
    public String fromCurrency;
    public String toCurrency;
    public Double rate;
    public String time;

    public Builder()
    {
    }

    /**
     * The parameter shadows the rate field, so the field is written through this.rate and the
     * value is read from rate.rate.
     */
    public Builder(Rate rate)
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
      // No field is REQUIRED, so there is no required-field check.
      return new Rate(this);
    }

    public Builder fromCurrency(String fromCurrency)
    {
      this.fromCurrency = fromCurrency;
      return this;
    }

    public Builder rate(Double rate)
    {
      this.rate = rate;
      return this;
    }

    public Builder time(String time)
    {
      this.time = time;
      return this;
    }

    public Builder toCurrency(String toCurrency)
    {
      this.toCurrency = toCurrency;
      return this;
    }
  }
}
