/*
 * Holds two strings, cid and did, and six integers, all required, as one immutable Wire message. A
 * Builder collects values through chained setters. build() checks that none of the eight is null
 * and then passes itself to the package-private constructor, which copies each reference. equals
 * and hashCode use all eight fields, and hashCode caches its result in the hashCode field
 * inherited from Message.
 */
package com.Vallalia.localman.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Instances are normally made through Builder, since the constructor is package-private.
 */
@SuppressWarnings("serial")
public final class ProtobufMethodRequest extends Message
{
    /**
     * These defaults, including cid "Debug" and pid 10010, are public constants only. build() does
     * not apply them, so callers must set every field themselves or checkRequiredFields throws.
     */
    public static final String DEFAULT_CID = "Debug";
    public static final String DEFAULT_DID = "";
    public static final Integer DEFAULT_METHOD = 0;
    public static final Integer DEFAULT_VID = 0;
    public static final Integer DEFAULT_PID = 10010;
    public static final Integer DEFAULT_BODYLENGTH = 0;
    public static final Integer DEFAULT_SOURCEID = 0;
    public static final Integer DEFAULT_SEQUENCEID = 0;

    /**
     * Tags 1 to 8 fix each field's number in the encoded form. Renumbering breaks compatibility
     * with data already encoded.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String cid;

    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer method;

    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String did;

    @ProtoField(tag = 4, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer vid;

    @ProtoField(tag = 5, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer pid;

    @ProtoField(tag = 6, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer bodyLength;

    @ProtoField(tag = 7, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer sourceId;

    @ProtoField(tag = 8, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer sequenceId;

    /**
     * Called by Builder.build after the required-field check. It copies references with no further
     * validation.
     */
    ProtobufMethodRequest(Builder builder)
    {
        super(builder);
        cid = builder.cid;
        method = builder.method;
        did = builder.did;
        vid = builder.vid;
        pid = builder.pid;
        bodyLength = builder.bodyLength;
        sourceId = builder.sourceId;
        sequenceId = builder.sequenceId;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ProtobufMethodRequest)) {
            return false;
        }
        final ProtobufMethodRequest other = (ProtobufMethodRequest)obj;
        // Short-circuits at the first differing field, in declaration order. The inherited
        // two-argument equals keeps a null field from throwing.
        return equals(cid, other.cid)
                && equals(method, other.method)
                && equals(did, other.did)
                && equals(vid, other.vid)
                && equals(pid, other.pid)
                && equals(bodyLength, other.bodyLength)
                && equals(sourceId, other.sourceId)
                && equals(sequenceId, other.sequenceId);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        // Zero marks the cache as empty, so a message whose real hash is 0 is recomputed on each
        // call, with the same result.
        if(result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // and int overflow wraps. Example with only method 2 set: 0, 2, 74, 2738, 101306,
            // 3748322, 138687914, then 836485522 after wrapping.
            result = cid != null ? cid.hashCode() : 0;
            result = result * 37 + (method != null ? method.hashCode() : 0);
            result = result * 37 + (did != null ? did.hashCode() : 0);
            result = result * 37 + (vid != null ? vid.hashCode() : 0);
            result = result * 37 + (pid != null ? pid.hashCode() : 0);
            result = result * 37 + (bodyLength != null ? bodyLength.hashCode() : 0);
            result = result * 37 + (sourceId != null ? sourceId.hashCode() : 0);
            result = result * 37 + (sequenceId != null ? sequenceId.hashCode() : 0);
            hashCode = result;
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

        public Builder() {}

        public Builder(final ProtobufMethodRequest message)
        {
            // super runs before the null check, so passing null yields an empty builder rather
            // than an exception.
            super(message);
            if(message == null) {
                return;
            } else {
                // References are copied as they are. Strings and Integers are immutable, so the
                // builder and the source message cannot change each other.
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
         * Setters return this for chaining and accept null. A null only causes an error when
         * build() runs.
         */
        public Builder cid(final String cid)
        {
            this.cid = cid;
            return this;
        }

        public Builder method(final Integer method)
        {
            this.method = method;
            return this;
        }

        public Builder did(final String did)
        {
            this.did = did;
            return this;
        }

        public Builder vid(final Integer vid)
        {
            this.vid = vid;
            return this;
        }

        public Builder pid(final Integer pid)
        {
            this.pid = pid;
            return this;
        }

        public Builder bodyLength(final Integer bodyLength)
        {
            this.bodyLength = bodyLength;
            return this;
        }

        public Builder sourceId(final Integer sourceId)
        {
            this.sourceId = sourceId;
            return this;
        }

        public Builder sequenceId(final Integer sequenceId)
        {
            this.sequenceId = sequenceId;
            return this;
        }

        @Override
        public ProtobufMethodRequest build()
        {
            // Throws if any of the eight fields is null. No value range is checked, so a negative
            // bodyLength, for example, passes through.
            checkRequiredFields();
            return new ProtobufMethodRequest(this);
        }
    }
}
