/*
 * Immutable Wire protobuf message describing one resource by a required ref and src plus an
 * optional type string; Template holds a list of these. Instances come from Builder.build, which
 * rejects missing required fields and passes the builder to the private constructor, and equality
 * and the cached hash cover all three fields.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Resource extends Message {

    public static final String DEFAULT_REF = "";
    public static final String DEFAULT_SRC = "";
    public static final String DEFAULT_TYPE = "";

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String ref;

    @ProtoField(tag = 2, type = STRING, label = REQUIRED)
    public final String src;

    /**
     * Optional, so build accepts it as null, and the field then stays null rather than taking
     * DEFAULT_TYPE.
     */
    @ProtoField(tag = 3, type = STRING)
    public final String type;

    private Resource(Builder builder) {
        super(builder);
        this.ref = builder.ref;
        this.src = builder.src;
        this.type = builder.type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Resource)) return false;
        Resource other = (Resource) o;
        return equals(ref, other.ref)
                && equals(src, other.src)
                && equals(type, other.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: ref "a" (97), src "b" (98) and type null give (97*37+98)*37+0 =
            // 136419, which is then stored in the inherited cache.
            result = ref != null ? ref.hashCode() : 0;
            result = result * 37 + (src != null ? src.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Resource> {

        public String ref;
        public String src;
        public String type;

        public Builder() {
        }

        public Builder(Resource message) {
            super(message);
            if (message == null) return;
            this.ref = message.ref;
            this.src = message.src;
            this.type = message.type;
        }

        public Builder ref(String ref) {
            this.ref = ref;
            return this;
        }

        public Builder src(String src) {
            this.src = src;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public Resource build() {
            // Throws before construction while ref or src is still null.
            checkRequiredFields();
            return new Resource(this);
        }
    }

}
