/*
 * Defines a Wire protobuf message with three optional string fields. A Builder collects them, and
 * build() hands it straight to the constructor without a required-field check. equals and hashCode
 * cover all three fields, and the hash is cached in the inherited field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryResponse
  extends Message
{
  /**
   * Never applied by this class, so an unset field stays null rather than taking the default.
   */
  public static final String DEFAULT_CREDIT = "";
  public static final String DEFAULT_CREDITMIN = "";
  public static final String DEFAULT_PACKAGENAME = "";

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String credit;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String creditMin;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String packageName;

  QueryResponse(Builder builder)
  {
    super(builder);
    this.credit = builder.credit;
    this.creditMin = builder.creditMin;
    this.packageName = builder.packageName;
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof QueryResponse))
      {
        equal = false;
      }
      else
      {
        QueryResponse response = (QueryResponse)other;
        // Compares each field pair through the inherited helper, stopping at the first difference.
        if ((!equals(this.credit, response.credit)) || (!equals(this.creditMin, response.creditMin)) || (!equals(this.packageName, response.packageName)))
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
      // Folded as (credit * 37 + creditMin) * 37 + packageName, with null counting as 0. An
      // all-null message gives 0, which is never cached, so it is recomputed on each call.
      result = this.credit != null ? this.credit.hashCode() : 0;
      result = result * 37 + (this.creditMin != null ? this.creditMin.hashCode() : 0);
      result = result * 37 + (this.packageName != null ? this.packageName.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<QueryResponse>
  {
    public String credit;
    public String creditMin;
    public String packageName;

    public Builder()
    {
    }

    public Builder(QueryResponse response)
    {
      super(response);
      if (response == null)
        return;
      this.credit = response.credit;
      this.creditMin = response.creditMin;
      this.packageName = response.packageName;
    }

    @Override
    public QueryResponse build()
    {
      // No checkRequiredFields call, since no field here is REQUIRED. An empty builder yields a
      // message with three nulls.
      return new QueryResponse(this);
    }

    public Builder credit(String credit)
    {
      this.credit = credit;
      return this;
    }

    public Builder creditMin(String creditMin)
    {
      this.creditMin = creditMin;
      return this;
    }

    public Builder packageName(String packageName)
    {
      this.packageName = packageName;
      return this;
    }
  }
}
