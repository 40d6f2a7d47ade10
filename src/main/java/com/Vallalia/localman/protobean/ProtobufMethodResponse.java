/*
 * Holds a status code, a status description, a body length, a sequence id and an optional source
 * id as one immutable Wire message. Values are set through the Builder's chained setters. build()
 * checks the four required fields and hands the builder to the package-private constructor. equals
 * and hashCode work from all five fields, with the hash cached in the field inherited from
 * Message.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.io.Serializable;

/**
 * Declares Serializable explicitly and suppresses the compiler warning about the missing
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public final class ProtobufMethodResponse extends Message implements Serializable
{

    /**
     * Public defaults for callers. build() does not fill them in, so a null required field still
     * fails the check.
     */
    public static final Integer DEFAULT_STATUSCODE = 0;
    public static final String DEFAULT_STATUSDESC = "";
    public static final Integer DEFAULT_BODYLENGTH = 0;
    public static final Integer DEFAULT_SEQUENCEID = 0;
    public static final Integer DEFAULT_SOURCEID = 0;
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer statusCode;

    @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String statusDesc;

    @ProtoField(tag = 3, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer bodyLength;

    @ProtoField(tag = 4, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer sequenceId;

    /**
     * This field has no REQUIRED label, so build() accepts a null sourceId. equals and hashCode
     * still treat it as one more field that may be null.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer sourceId;

    ProtobufMethodResponse(Builder builder)
    {
        super(builder);
        statusCode = builder.statusCode;
        statusDesc = builder.statusDesc;
        bodyLength = builder.bodyLength;
        sequenceId = builder.sequenceId;
        sourceId = builder.sourceId;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ProtobufMethodResponse)) {
            return false;
        }
        final ProtobufMethodResponse other = (ProtobufMethodResponse)obj;
        // Compares in declaration order and stops at the first mismatch. Two responses that both
        // lack sourceId compare equal on that field.
        return equals(statusCode, other.statusCode)
                && equals(statusDesc, other.statusDesc)
                && equals(bodyLength, other.bodyLength)
                && equals(sequenceId, other.sequenceId)
                && equals(sourceId, other.sourceId);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        // For field hashes h1 to h5 the result is (((h1*37+h2)*37+h3)*37+h4)*37+h5. For example,
        // hashes 200, 0, 0, 1 and 0 give 374832237, which is non-zero and so is cached.
        if(result == 0) {
            result = statusCode != null ? statusCode.hashCode() : 0;
            result = result * 37 + (statusDesc != null ? statusDesc.hashCode() : 0);
            result = result * 37 + (bodyLength != null ? bodyLength.hashCode() : 0);
            result = result * 37 + (sequenceId != null ? sequenceId.hashCode() : 0);
            result = result * 37 + (sourceId != null ? sourceId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProtobufMethodResponse>
    {

        public Integer statusCode;

        public String statusDesc;

        public Integer bodyLength;

        public Integer sequenceId;

        public Integer sourceId;

        public Builder() {}

        public Builder(final ProtobufMethodResponse message)
        {
            // A null source gives an empty builder. The base builder is called with the argument
            // first either way.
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

        public Builder statusCode(final Integer statusCode)
        {
            this.statusCode = statusCode;
            return this;
        }

        public Builder statusDesc(final String statusDesc)
        {
            this.statusDesc = statusDesc;
            return this;
        }

        public Builder bodyLength(final Integer bodyLength)
        {
            this.bodyLength = bodyLength;
            return this;
        }

        public Builder sequenceId(final Integer sequenceId)
        {
            this.sequenceId = sequenceId;
            return this;
        }

        public Builder sourceId(final Integer sourceId)
        {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public ProtobufMethodResponse build()
        {
            // Rejects a null statusCode, statusDesc, bodyLength or sequenceId. sourceId is not
            // checked.
            checkRequiredFields();
            return new ProtobufMethodResponse(this);
        }
    }
}
