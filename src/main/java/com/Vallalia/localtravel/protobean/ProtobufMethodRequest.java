/*
 * Defines a Wire protobuf message for a method-call header with eight required fields: two strings
 * and six 32-bit integers. A caller fills a Builder through its chained setters. build() then
 * checks that every required field is set and passes the builder to the constructor, which copies
 * each value into a final field. The Builder's copy constructor runs the other way, so an existing
 * message can be rebuilt with a few fields changed. equals and hashCode cover all eight fields.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProtobufMethodRequest
  extends Message
{
  /**
   * Nothing in this class applies these defaults, so a field the builder never set stays null, and
   * build() then rejects it because every field is required.
   */
  public static final String DEFAULT_CID = "Debug";
  public static final String DEFAULT_DID = "";
  public static final Integer DEFAULT_METHOD = Integer.valueOf(0);
  public static final Integer DEFAULT_PID = Integer.valueOf(10010);
  public static final Integer DEFAULT_SEQUENCEID = Integer.valueOf(0);
  public static final Integer DEFAULT_SOURCEID = Integer.valueOf(0);
  public static final Integer DEFAULT_VID = Integer.valueOf(0);
  public static final Integer DEFAULT_BODYLENGTH = Integer.valueOf(0);

  /**
   * Tags, not declaration order, identify each field on the wire. They run 1 to 8, with sourceId
   * on 7 declared before sequenceId on 8.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.STRING)
  public final String cid;

  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.INT32)
  public final Integer method;

  @ProtoField(label=Message.Label.REQUIRED, tag=3, type=Message.Datatype.STRING)
  public final String did;

  @ProtoField(label=Message.Label.REQUIRED, tag=5, type=Message.Datatype.INT32)
  public final Integer pid;

  @ProtoField(label=Message.Label.REQUIRED, tag=8, type=Message.Datatype.INT32)
  public final Integer sequenceId;

  @ProtoField(label=Message.Label.REQUIRED, tag=7, type=Message.Datatype.INT32)
  public final Integer sourceId;

  @ProtoField(label=Message.Label.REQUIRED, tag=4, type=Message.Datatype.INT32)
  public final Integer vid;

  @ProtoField(label=Message.Label.REQUIRED, tag=6, type=Message.Datatype.INT32)
  public final Integer bodyLength;

  /**
   * Package-private, so instances come from Builder.build(). The builder goes to the superclass
   * first, then each field is copied as-is with no defaults filled in.
   */
  ProtobufMethodRequest(Builder builder)
  {
    super(builder);
    this.cid = builder.cid;
    this.method = builder.method;
    this.did = builder.did;
    this.vid = builder.vid;
    this.pid = builder.pid;
    this.bodyLength = builder.bodyLength;
    this.sourceId = builder.sourceId;
    this.sequenceId = builder.sequenceId;
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof ProtobufMethodRequest))
      {
        equal = false;
      }
      else
      {
        ProtobufMethodRequest request = (ProtobufMethodRequest)other;
        // The inherited two-argument equals helper compares each field pair, and the first
        // mismatch makes the whole result false.
        if ((!equals(this.cid, request.cid)) || (!equals(this.method, request.method)) || (!equals(this.did, request.did)) || (!equals(this.vid, request.vid)) || (!equals(this.pid, request.pid)) || (!equals(this.bodyLength, request.bodyLength)) || (!equals(this.sourceId, request.sourceId)) || (!equals(this.sequenceId, request.sequenceId)))
          equal = false;
      }
    }
    return equal;
  }

  @Override
  public int hashCode()
  {
    // Zero marks an uncached hash, so a message whose fields combine to zero is hashed again on
    // every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.cid != null ? this.cid.hashCode() : 0;
      // Each step multiplies the running total by 37 and adds the next field's hash, with null
      // counting as 0. For example, a null cid and method 2 give 0 * 37 + 2 = 2, and a null did
      // then gives 2 * 37 + 0 = 74.
      result = result * 37 + (this.method != null ? this.method.hashCode() : 0);
      result = result * 37 + (this.did != null ? this.did.hashCode() : 0);
      result = result * 37 + (this.vid != null ? this.vid.hashCode() : 0);
      result = result * 37 + (this.pid != null ? this.pid.hashCode() : 0);
      result = result * 37 + (this.bodyLength != null ? this.bodyLength.hashCode() : 0);
      result = result * 37 + (this.sourceId != null ? this.sourceId.hashCode() : 0);
      result = result * 37 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProtobufMethodRequest>
  {
    public String cid;
    public Integer method;
    public String did;
    public Integer vid;
    public Integer pid;
    public Integer bodyLength;
    public Integer sourceId;
    public Integer sequenceId;

    public Builder()
    {
    }

    /**
     * Copies every field from an existing message. A null argument leaves every field null, as the
     * no-argument constructor does.
     */
    public Builder(ProtobufMethodRequest request)
    {
      super(request);
      if (request == null)
        return;
      this.cid = request.cid;
      this.method = request.method;
      this.did = request.did;
      this.vid = request.vid;
      this.pid = request.pid;
      this.bodyLength = request.bodyLength;
      this.sourceId = request.sourceId;
      this.sequenceId = request.sequenceId;
    }

    public Builder bodyLength(Integer bodyLength)
    {
      this.bodyLength = bodyLength;
      return this;
    }

    @Override
    public ProtobufMethodRequest build()
    {
      // Fails before construction if any REQUIRED field is still null, so all eight setters must
      // be called first.
      checkRequiredFields();
      return new ProtobufMethodRequest(this);
    }

    public Builder cid(String cid)
    {
      this.cid = cid;
      return this;
    }

    public Builder did(String did)
    {
      this.did = did;
      return this;
    }

    public Builder method(Integer method)
    {
      this.method = method;
      return this;
    }

    public Builder pid(Integer pid)
    {
      this.pid = pid;
      return this;
    }

    public Builder sequenceId(Integer sequenceId)
    {
      this.sequenceId = sequenceId;
      return this;
    }

    public Builder sourceId(Integer sourceId)
    {
      this.sourceId = sourceId;
      return this;
    }

    public Builder vid(Integer vid)
    {
      this.vid = vid;
      return this;
    }
  }
}
