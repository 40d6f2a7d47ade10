package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Mutable builder for ProtobufMethodResponse. All of its setters return this.
 */
public final class ProtobufMethodResponse$Builder extends Message.Builder<ProtobufMethodResponse>
{
  public Integer bodyLength;
  public Integer sequenceId;
  public Integer sourceId;
  public Integer statusCode;
  public String statusDesc;

  public ProtobufMethodResponse$Builder()
  {
  }

  /**
   * With a null argument the builder is left empty. Fields are copied by reference.
   */
  public ProtobufMethodResponse$Builder(ProtobufMethodResponse response)
  {
    super(response);
    if (response == null)
      return;
    this.statusCode = response.statusCode;
    this.statusDesc = response.statusDesc;
    this.bodyLength = response.bodyLength;
    this.sequenceId = response.sequenceId;
    this.sourceId = response.sourceId;
  }

  public ProtobufMethodResponse$Builder bodyLength(Integer bodyLength)
  {
    this.bodyLength = bodyLength;
    return this;
  }

  @Override
  public ProtobufMethodResponse build()
  {
    // This rejects a builder missing statusCode, statusDesc, bodyLength or sequenceId. A missing
    // sourceId is allowed.
    checkRequiredFields();
    return new ProtobufMethodResponse(this);
  }

  public ProtobufMethodResponse$Builder sequenceId(Integer sequenceId)
  {
    this.sequenceId = sequenceId;
    return this;
  }

  public ProtobufMethodResponse$Builder sourceId(Integer sourceId)
  {
    this.sourceId = sourceId;
    return this;
  }

  public ProtobufMethodResponse$Builder statusCode(Integer statusCode)
  {
    this.statusCode = statusCode;
    return this;
  }

  public ProtobufMethodResponse$Builder statusDesc(String statusDesc)
  {
    this.statusDesc = statusDesc;
    return this;
  }
}
