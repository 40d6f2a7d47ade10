/*
 * Immutable Wire protobuf message holding a repeated list of DestInfo messages (tag 1) and two
 * optional strings, locateCode (tag 2) and locateName (tag 3). A Builder gathers the values, and
 * build() makes no required-field check. The constructor stores the list through the inherited
 * immutableCopyOf. equals and hashCode cover all three fields, and the hash is cached after its
 * first computation.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DestInfoResponse
  extends Message
{
  public static final List<DestInfo> DEFAULT_DESTS = Collections.emptyList();
  /**
   * The constructor does not substitute these defaults; unset fields stay as the builder left
   * them.
   */
  public static final String DEFAULT_LOCATECODE = "";
  public static final String DEFAULT_LOCATENAME = "";
  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<DestInfo> dests;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String locateCode;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String locateName;
  
  DestInfoResponse(Builder builder)
  {
    super(builder);
    this.dests = immutableCopyOf(builder.dests);
    this.locateCode = builder.locateCode;
    this.locateName = builder.locateName;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true; }
    if (!(obj instanceof DestInfoResponse)) {
      return false;
    }
    obj = (DestInfoResponse)obj;
    return (equals(this.dests, ((DestInfoResponse)obj).dests)) && (equals(this.locateCode, ((DestInfoResponse)obj).locateCode)) && (equals(this.locateName, ((DestInfoResponse)obj).locateName));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.dests != null) {
        i = this.dests.hashCode();
      } else {
        // A null list contributes 1, matching List.hashCode of an empty list. Example: a null list
        // and null locateCode give (1*37+0)*37 = 1369, before locateName's hash is added.
        i = 1;
      }
      if (this.locateCode != null) {
        j = this.locateCode.hashCode();
      } else {
        j = 0;
      }
      int k = (i * 37 + j) * 37;
      if (this.locateName != null) {
        i = this.locateName.hashCode();
      } else {
        i = 0;
      }
      i = k + i;
      this.hashCode = i;
    }
    return i;
  }

  public static final class Builder
    extends Message.Builder<DestInfoResponse>
  {
    public List<DestInfo> dests;
    public String locateCode;
    public String locateName;

    public Builder() {}

    public Builder(DestInfoResponse response)
    {
      super(response);
      if (response != null)
      {
        // Copies the list into a new ArrayList, so edits made through the builder leave the source
        // message's list unchanged.
        this.dests = (response.dests == null ? null : new java.util.ArrayList<>(response.dests));
        this.locateCode = response.locateCode;
        this.locateName = response.locateName;
      }
    }

    public Builder dests(List<DestInfo> list)
    {
      // checkForNulls vets the list for null elements before it is kept.
      this.dests = checkForNulls(list);
      return this;
    }

    public DestInfoResponse build()
    {
      return new DestInfoResponse(this);
    }

    public Builder locateCode(String locateCode)
    {
      this.locateCode = locateCode;
      return this;
    }

    public Builder locateName(String locateName)
    {
      this.locateName = locateName;
      return this;
    }
  }
}
