/*
 * Immutable Wire protobuf message with two required strings, code (tag 1) and name (tag 2), an
 * optional string py (tag 3) and an optional int32 order (tag 4). A Builder collects the values,
 * build() enforces code and name, and the constructor copies all four into final fields. equals
 * compares every field, and hashCode folds them in tag order with a factor of 37 and caches the
 * result.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DestInfo
  extends Message
{
  public static final String DEFAULT_CODE = "";
  public static final String DEFAULT_NAME = "";
  public static final Integer DEFAULT_ORDER = Integer.valueOf(0);
  public static final String DEFAULT_PY = "";
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.STRING)
  public final String code;
  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.STRING)
  public final String name;
  /**
   * order is tag 4 even though it is declared before py (tag 3); equals and hashCode take the
   * fields in tag order.
   */
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public final Integer order;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String py;
  
  DestInfo(Builder builder)
  {
    super(builder);
    this.code = builder.code;
    this.name = builder.name;
    this.py = builder.py;
    this.order = builder.order;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof DestInfo)) {
      return false;
    }
    obj = (DestInfo)obj;
    return (equals(this.code, ((DestInfo)obj).code)) && (equals(this.name, ((DestInfo)obj).name)) && (equals(this.py, ((DestInfo)obj).py)) && (equals(this.order, ((DestInfo)obj).order));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    // A stored 0 means the hash has not been computed, so it is rebuilt here from all four fields.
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
      int k;
      if (this.py != null) {
        k = this.py.hashCode();
      } else {
        k = 0;
      }
      // Example: code "AB" (hash 2081), name null and py null give ((0+2081*37)*37+0)*37 =
      // 105,408,893, and order 3 then brings the total to 105,408,896.
      k = ((j + (i * 37)) * 37 + k) * 37;
      if (this.order != null) {
        i = this.order.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<DestInfo>
  {
    public String code;
    public String name;
    public Integer order;
    public String py;

    public Builder() {}

    public Builder(DestInfo info)
    {
      super(info);
      if (info != null)
      {
        this.code = info.code;
        this.name = info.name;
        this.py = info.py;
        this.order = info.order;
      }
    }

    public DestInfo build()
    {
      // Fails if code or name was never set; py and order may stay null.
      checkRequiredFields();
      return new DestInfo(this);
    }

    public Builder code(String code)
    {
      this.code = code;
      return this;
    }

    public Builder name(String name)
    {
      this.name = name;
      return this;
    }

    public Builder order(Integer order)
    {
      this.order = order;
      return this;
    }

    public Builder py(String py)
    {
      this.py = py;
      return this;
    }
  }
}
