/*
 * Immutable Wire protobuf message with three optional strings: code (tag 1), name (tag 2) and flag
 * (tag 3). A Builder sets any subset of them, and build() passes it to the constructor without a
 * required-field check, so any field may be null. equals compares all three fields, and hashCode
 * combines them with a factor of 37 and caches the result in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Currency
  extends Message
{
  public static final String DEFAULT_CODE = "";
  public static final String DEFAULT_FLAG = "";
  public static final String DEFAULT_NAME = "";
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String code;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String flag;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String name;
  
  Currency(Builder builder)
  {
    super(builder);
    this.code = builder.code;
    this.name = builder.name;
    this.flag = builder.flag;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof Currency)) {
      return false;
    }
    obj = (Currency)obj;
    return (equals(this.code, ((Currency)obj).code)) && (equals(this.name, ((Currency)obj).name)) && (equals(this.flag, ((Currency)obj).flag));
  }
  
  public int hashCode()
  {
    // A stored 0 means the hash has not been computed yet.
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.code != null) {
        i = this.code.hashCode();
      } else {
        i = 0;
      }
      if (this.name != null) {
        j = this.name.hashCode();
      } else {
        j = 0;
      }
      // Example: code "AB" (hash 2081) and name null give (2081*37+0)*37 = 2,848,889, and flag's
      // hash is then added.
      int k = (i * 37 + j) * 37;
      if (this.flag != null) {
        i = this.flag.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<Currency>
  {
    public String code;
    public String flag;
    public String name;

    public Builder() {}

    /**
     * Copy constructor; passing null leaves all three fields null.
     */
    public Builder(Currency currency)
    {
      super(currency);
      if (currency != null)
      {
        this.code = currency.code;
        this.name = currency.name;
        this.flag = currency.flag;
      }
    }

    /**
     * There is no checkRequiredFields call here, since none of the fields is required.
     */
    public Currency build()
    {
      return new Currency(this);
    }

    public Builder code(String code)
    {
      this.code = code;
      return this;
    }

    public Builder flag(String flag)
    {
      this.flag = flag;
      return this;
    }

    public Builder name(String name)
    {
      this.name = name;
      return this;
    }
  }
}
