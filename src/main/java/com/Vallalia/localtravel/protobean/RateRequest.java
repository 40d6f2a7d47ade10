/*
 * Defines a Wire protobuf message carrying a repeated list of string names under tag 1. The
 * Builder's names setter passes the list through the inherited checkForNulls. The constructor
 * stores the builder list through the inherited immutableCopyOf helper. equals and hashCode
 * delegate to that list.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RateRequest
  extends Message
{
  public static final List<String> DEFAULT_NAMES = Collections.emptyList();

  @ProtoField(label=Message.Label.REPEATED, tag=1, type=Message.Datatype.STRING)
  public final List<String> names;

  RateRequest(Builder builder)
  {
    super(builder);
    this.names = Message.immutableCopyOf(builder.names);
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof RateRequest))
      {
        equal = false;
      }
      else
      {
        RateRequest request = (RateRequest)other;
        if (!equals(this.names, request.names))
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
      // A null list hashes to 1, the same value an empty list gives, so this result is never the
      // uncached 0.
      if (this.names != null)
        result = this.names.hashCode();
      else
        result = 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<RateRequest>
  {
    public List<String> names;

    public Builder()
    {
    }

    public Builder(RateRequest request)
    {
      super(request);
      if (request == null)
        return;
      // Copies into a fresh ArrayList so the builder can be edited without touching the source
      // message's list.
      this.names = (request.names == null ? null : new java.util.ArrayList<>(request.names));
    }

    @Override
    public RateRequest build()
    {
      return new RateRequest(this);
    }

    public Builder names(List<String> list)
    {
      this.names = checkForNulls(list);
      return this;
    }
  }
}
