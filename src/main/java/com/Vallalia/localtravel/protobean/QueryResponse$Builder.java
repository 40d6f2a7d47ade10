package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * The builder for QueryResponse has no required fields.
 */
public final class QueryResponse$Builder extends Message.Builder<QueryResponse>
{
  public String credit;
  public String creditMin;
  public String packageName;

  public QueryResponse$Builder()
  {
  }

  public QueryResponse$Builder(QueryResponse response)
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
    // No checkRequiredFields() call is needed because every field is optional, so an empty builder
    // builds successfully.
    return new QueryResponse(this);
  }

  public QueryResponse$Builder credit(String credit)
  {
    this.credit = credit;
    return this;
  }

  public QueryResponse$Builder creditMin(String creditMin)
  {
    this.creditMin = creditMin;
    return this;
  }

  public QueryResponse$Builder packageName(String packageName)
  {
    this.packageName = packageName;
    return this;
  }
}
