package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;

/**
 * Builder for ProtobufMethodResponse.
 */
public final class ProtobufMethodResponse$Builder extends Message.Builder<ProtobufMethodResponse>
{

    public Integer statusCode;

    public String statusDesc;

    public Integer bodyLength;

    public Integer sequenceId;

    public Integer sourceId;

    public ProtobufMethodResponse$Builder() {}

    /**
     * A null message leaves every field null.
     */
    public ProtobufMethodResponse$Builder(final ProtobufMethodResponse message)
    {
        super(message);
        if(message == null) {
            return;
        } else {
            statusCode = message.statusCode;
            statusDesc = message.statusDesc;
            bodyLength = message.bodyLength;
            sequenceId = message.sequenceId;
            sourceId = message.sourceId;
            return;
        }
    }

    public ProtobufMethodResponse$Builder statusCode(final Integer statusCode)
    {
        this.statusCode = statusCode;
        return this;
    }

    public ProtobufMethodResponse$Builder statusDesc(final String statusDesc)
    {
        this.statusDesc = statusDesc;
        return this;
    }

    public ProtobufMethodResponse$Builder bodyLength(final Integer bodyLength)
    {
        this.bodyLength = bodyLength;
        return this;
    }

    public ProtobufMethodResponse$Builder sequenceId(final Integer sequenceId)
    {
        this.sequenceId = sequenceId;
        return this;
    }

    /**
     * sourceId may stay null, because build does not require it.
     */
    public ProtobufMethodResponse$Builder sourceId(final Integer sourceId)
    {
        this.sourceId = sourceId;
        return this;
    }

    @Override
    public ProtobufMethodResponse build()
    {
        // Only statusCode, statusDesc, bodyLength and sequenceId are checked; sourceId is
        // optional.
        checkRequiredFields();
        return new ProtobufMethodResponse(this);
    }
}
