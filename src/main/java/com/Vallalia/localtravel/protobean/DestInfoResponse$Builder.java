package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder with no required fields, so build() always succeeds.
 */
public final class DestInfoResponse$Builder
  extends Message.Builder<DestInfoResponse>
{
  public List<DestInfo> dests;
  public String locateCode;
  public String locateName;
  
  public DestInfoResponse$Builder() {}
  
  public DestInfoResponse$Builder(DestInfoResponse response)
  {
    super(response);
    if (response != null)
    {
      // Copies the list so the builder cannot alter the source response.
      this.dests = (response.dests == null ? null : new java.util.ArrayList<>(response.dests));
      this.locateCode = response.locateCode;
      this.locateName = response.locateName;
    }
  }
  
  public DestInfoResponse$Builder dests(List<DestInfo> list)
  {
    // Rejects a list that contains null elements.
    this.dests = checkForNulls(list);
    return this;
  }
  
  public DestInfoResponse build()
  {
    return new DestInfoResponse(this);
  }
  
  public DestInfoResponse$Builder locateCode(String locateCode)
  {
    this.locateCode = locateCode;
    return this;
  }
  
  public DestInfoResponse$Builder locateName(String locateName)
  {
    this.locateName = locateName;
    return this;
  }
}
