/*
 * Defines a Wire protobuf message for a method-call status reply: a required code, description,
 * body length and sequence id, plus an optional source id. Values flow from the Builder setters
 * through build(), which checks the required fields, into the final fields. The Builder's copy
 * constructor reverses that path. Unlike the request message, it also implements Serializable.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

public final class ProtobufMethodResponse
  extends Message
  implements Serializable
{
  /**
   * These defaults are declared but never applied here. An unset sourceId stays null, and an unset
   * required field makes build() fail.
   */
  public static final Integer DEFAULT_BODYLENGTH = Integer.valueOf(0);
  public static final Integer DEFAULT_SEQUENCEID = Integer.valueOf(0);
  public static final Integer DEFAULT_SOURCEID = Integer.valueOf(0);
  public static final Integer DEFAULT_STATUSCODE = Integer.valueOf(0);
  public static final String DEFAULT_STATUSDESC = "";

  @ProtoField(label=Message.Label.REQUIRED, tag=3, type=Message.Datatype.INT32)
  public final Integer bodyLength;

  @ProtoField(label=Message.Label.REQUIRED, tag=4, type=Message.Datatype.INT32)
  public final Integer sequenceId;

  /**
   * The only field without the REQUIRED label, so it may be null in a built message.
   */
  @ProtoField(tag=5, type=Message.Datatype.INT32)
  public final Integer sourceId;

  @ProtoField(label=Message.Label.REQUIRED, tag=1, type=Message.Datatype.INT32)
  public final Integer statusCode;

  @ProtoField(label=Message.Label.REQUIRED, tag=2, type=Message.Datatype.STRING)
  public final String statusDesc;

  ProtobufMethodResponse(Builder builder)
  {
    super(builder);
    this.statusCode = builder.statusCode;
    this.statusDesc = builder.statusDesc;
    this.bodyLength = builder.bodyLength;
    this.sequenceId = builder.sequenceId;
    this.sourceId = builder.sourceId;
  }

  @Override
  public boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof ProtobufMethodResponse))
      {
        equal = false;
      }
      else
      {
        ProtobufMethodResponse response = (ProtobufMethodResponse)other;
        // Fields are compared in the order code, description, body length, sequence id, source id,
        // each pair through the inherited helper.
        if ((!equals(this.statusCode, response.statusCode)) || (!equals(this.statusDesc, response.statusDesc)) || (!equals(this.bodyLength, response.bodyLength)) || (!equals(this.sequenceId, response.sequenceId)) || (!equals(this.sourceId, response.sourceId)))
          equal = false;
      }
    }
    return equal;
  }

  @Override
  public int hashCode()
  {
    // A cached zero counts as not yet computed, so the hash is rebuilt whenever the true result is
    // 0.
    int result = this.hashCode;
    if (result == 0)
    {
      // With statusCode 1 and every other field null, the total is 1 * 37^4 = 1874161, since each
      // later step only multiplies by 37.
      result = this.statusCode != null ? this.statusCode.hashCode() : 0;
      result = result * 37 + (this.statusDesc != null ? this.statusDesc.hashCode() : 0);
      result = result * 37 + (this.bodyLength != null ? this.bodyLength.hashCode() : 0);
      result = result * 37 + (this.sequenceId != null ? this.sequenceId.hashCode() : 0);
      result = result * 37 + (this.sourceId != null ? this.sourceId.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProtobufMethodResponse>
  {
    public Integer bodyLength;
    public Integer sequenceId;
    public Integer sourceId;
    public Integer statusCode;
    public String statusDesc;

    public Builder()
    {
    }

    public Builder(ProtobufMethodResponse response)
    {
      // A null argument leaves every builder field null.
      super(response);
      if (response == null)
        return;
      this.statusCode = response.statusCode;
      this.statusDesc = response.statusDesc;
      this.bodyLength = response.bodyLength;
      this.sequenceId = response.sequenceId;
      this.sourceId = response.sourceId;
    }

    public Builder bodyLength(Integer bodyLength)
    {
      this.bodyLength = bodyLength;
      return this;
    }

    @Override
    public ProtobufMethodResponse build()
    {
      // Rejects a builder whose code, description, body length or sequence id is null, while
      // sourceId may be left unset.
      checkRequiredFields();
      return new ProtobufMethodResponse(this);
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

    public Builder statusCode(Integer statusCode)
    {
      this.statusCode = statusCode;
      return this;
    }

    public Builder statusDesc(String statusDesc)
    {
      this.statusDesc = statusDesc;
      return this;
    }
  }
}
