package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for RateRequest.
 */
public final class RateRequest$Builder extends Message.Builder<RateRequest>
{
  public List<String> names;

  public RateRequest$Builder()
  {
  }

  public RateRequest$Builder(RateRequest request)
  {
    super(request);
    if (request == null)
      return;
    // This takes a copy, so editing the builder's list leaves the source message unchanged.
    this.names = (request.names == null ? null : new java.util.ArrayList<>(request.names));
  }

  @Override
  public RateRequest build()
  {
    return new RateRequest(this);
  }

  public RateRequest$Builder names(List<String> list)
  {
    // This rejects a list that contains null elements before it is stored.
    this.names = checkForNulls(list);
    return this;
  }
}
