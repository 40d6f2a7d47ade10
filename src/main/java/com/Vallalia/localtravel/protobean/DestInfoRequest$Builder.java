package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for the field-less request; build() has nothing to validate.
 */
public final class DestInfoRequest$Builder
  extends Message.Builder<DestInfoRequest>
{
  public DestInfoRequest$Builder() {}
  
  public DestInfoRequest$Builder(DestInfoRequest request)
  {
    super(request);
  }
  
  public DestInfoRequest build()
  {
    return new DestInfoRequest(this);
  }
}
