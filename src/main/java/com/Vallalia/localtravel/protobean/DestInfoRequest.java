package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Request with no fields; every instance is interchangeable.
 */
public final class DestInfoRequest
  extends Message
{
  DestInfoRequest(DestInfoRequest$Builder builder)
  {
    super(builder);
  }
  
  public boolean equals(Object obj)
  {
    // Equal to any instance since no fields exist.
    return obj instanceof DestInfoRequest;
  }
  
  public int hashCode()
  {
    return 0;
  }
}
