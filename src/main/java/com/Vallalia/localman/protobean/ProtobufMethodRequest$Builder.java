package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Builder for ProtobufMethodRequest; setters return this so that calls can be chained.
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

    public ProtobufMethodRequest$Builder() {}

    /**
     * Copies all eight fields from an existing request. Null yields a blank builder.
     */
    public ProtobufMethodRequest$Builder(final ProtobufMethodRequest message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            cid = message.cid;
            method = message.method;
            did = message.did;
            vid = message.vid;
            pid = message.pid;
            bodyLength = message.bodyLength;
            sourceId = message.sourceId;
            sequenceId = message.sequenceId;
            return;
        }
    }

    /**
     * Setters store any value, including null; a null is caught later by checkRequiredFields.
     */
    public ProtobufMethodRequest$Builder cid(final String cid)
    {
        this.cid = cid;
        return this;
    }

    public ProtobufMethodRequest$Builder method(final Integer method)
    {
        this.method = method;
        return this;
    }

    public ProtobufMethodRequest$Builder did(final String did)
    {
        this.did = did;
        return this;
    }

    public ProtobufMethodRequest$Builder vid(final Integer vid)
    {
        this.vid = vid;
        return this;
    }

    public ProtobufMethodRequest$Builder pid(final Integer pid)
    {
        this.pid = pid;
        return this;
    }

    public ProtobufMethodRequest$Builder bodyLength(final Integer bodyLength)
    {
        this.bodyLength = bodyLength;
        return this;
    }

    public ProtobufMethodRequest$Builder sourceId(final Integer sourceId)
    {
        this.sourceId = sourceId;
        return this;
    }

    public ProtobufMethodRequest$Builder sequenceId(final Integer sequenceId)
    {
        this.sequenceId = sequenceId;
        return this;
    }

    @Override
    public ProtobufMethodRequest build()
    {
        // Fails if any of the eight REQUIRED fields is null.
        checkRequiredFields();
        return new ProtobufMethodRequest(this);
    }
}
