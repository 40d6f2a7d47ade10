/*
 * Wire protobuf message with no fields. Any two instances are equal and every instance hashes to
 * 0. Its Builder holds nothing beyond the base class state.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

public final class DestInfoRequest
  extends Message
{
  DestInfoRequest(Builder builder)
  {
    super(builder);
  }
  
  public boolean equals(Object obj)
  {
    return obj instanceof DestInfoRequest;
  }
  
  public int hashCode()
  {
    return 0;
  }

  public static final class Builder
    extends Message.Builder<DestInfoRequest>
  {
    public Builder() {}

    public Builder(DestInfoRequest request)
    {
      super(request);
    }

    public DestInfoRequest build()
    {
      return new DestInfoRequest(this);
    }
  }
}
