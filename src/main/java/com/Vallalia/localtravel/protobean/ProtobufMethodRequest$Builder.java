package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * This is a mutable builder whose public fields can also be set directly. The setters return this
 * so calls can be chained.
 */
public final class ProtobufMethodRequest$Builder extends Message.Builder<ProtobufMethodRequest>
{
  public String cid;
  public Integer method;
  public String did;
  public Integer vid;
  public Integer pid;
  public Integer bodyLength;
  public Integer sourceId;
  public Integer sequenceId;

  public ProtobufMethodRequest$Builder()
  {
  }

  /**
   * When a null message is passed, the builder starts with every field null. Otherwise the fields
   * are shared with the message, not deep-copied.
   */
  public ProtobufMethodRequest$Builder(ProtobufMethodRequest request)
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

  public ProtobufMethodRequest$Builder bodyLength(Integer bodyLength)
  {
    this.bodyLength = bodyLength;
    return this;
  }

  @Override
  public ProtobufMethodRequest build()
  {
    // This throws if any of the eight REQUIRED fields is still null. Setting only some of them
    // means build() will fail.
    checkRequiredFields();
    return new ProtobufMethodRequest(this);
  }

  public ProtobufMethodRequest$Builder cid(String cid)
  {
    this.cid = cid;
    return this;
  }

  public ProtobufMethodRequest$Builder did(String did)
  {
    this.did = did;
    return this;
  }

  public ProtobufMethodRequest$Builder method(Integer method)
  {
    this.method = method;
    return this;
  }

  public ProtobufMethodRequest$Builder pid(Integer pid)
  {
    this.pid = pid;
    return this;
  }

  public ProtobufMethodRequest$Builder sequenceId(Integer sequenceId)
  {
    this.sequenceId = sequenceId;
    return this;
  }

  public ProtobufMethodRequest$Builder sourceId(Integer sourceId)
  {
    this.sourceId = sourceId;
    return this;
  }

  public ProtobufMethodRequest$Builder vid(Integer vid)
  {
    this.vid = vid;
    return this;
  }
}
