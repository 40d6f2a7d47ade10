/*
 * Immutable Wire protobuf message holding a repeated list of Currency messages (tag 1) and two
 * optional strings, fromDefault (tag 2) and toDefault (tag 3). A Builder gathers the values, and
 * build() makes no required-field check. The constructor stores the list through the inherited
 * immutableCopyOf. equals and hashCode cover all three fields, and the hash is cached after its
 * first computation.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CurrencyResponse
  extends Message
{
  /**
   * The constructor does not substitute these defaults; unset fields stay as the builder left
   * them.
   */
  public static final List<Currency> DEFAULT_CURRENCIES = Collections.emptyList();
  public static final String DEFAULT_FROMDEFAULT = "";
  public static final String DEFAULT_TODEFAULT = "";
  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<Currency> currencies;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String fromDefault;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String toDefault;
  
  CurrencyResponse(Builder builder)
  {
    super(builder);
    this.currencies = immutableCopyOf(builder.currencies);
    this.fromDefault = builder.fromDefault;
    this.toDefault = builder.toDefault;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof CurrencyResponse)) {
      return false;
    }
    obj = (CurrencyResponse)obj;
    return (equals(this.currencies, ((CurrencyResponse)obj).currencies)) && (equals(this.fromDefault, ((CurrencyResponse)obj).fromDefault)) && (equals(this.toDefault, ((CurrencyResponse)obj).toDefault));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.currencies != null) {
        i = this.currencies.hashCode();
      } else {
        // A null list contributes 1, matching List.hashCode of an empty list. Example: a null list
        // and null fromDefault give (1*37+0)*37 = 1369, before toDefault's hash is added.
        i = 1;
      }
      if (this.fromDefault != null) {
        j = this.fromDefault.hashCode();
      } else {
        j = 0;
      }
      int k = (i * 37 + j) * 37;
      if (this.toDefault != null) {
        i = this.toDefault.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<CurrencyResponse>
  {
    public List<Currency> currencies;
    public String fromDefault;
    public String toDefault;

    public Builder() {}

    public Builder(CurrencyResponse response)
    {
      super(response);
      if (response != null)
      {
        // Copies the list into a new ArrayList, so changes made through the builder do not affect
        // the source message's list.
        this.currencies = (response.currencies == null ? null : new java.util.ArrayList<>(response.currencies));
        this.fromDefault = response.fromDefault;
        this.toDefault = response.toDefault;
      }
    }

    public Builder currencies(List<Currency> list)
    {
      // checkForNulls vets the list for null elements before it is kept.
      this.currencies = checkForNulls(list);
      return this;
    }

    public CurrencyResponse build()
    {
      return new CurrencyResponse(this);
    }

    public Builder fromDefault(String fromDefault)
    {
      this.fromDefault = fromDefault;
      return this;
    }

    public Builder toDefault(String toDefault)
    {
      this.toDefault = toDefault;
      return this;
    }
  }
}
