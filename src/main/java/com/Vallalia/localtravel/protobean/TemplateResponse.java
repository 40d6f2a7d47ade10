/*
 * Immutable Wire protobuf message returning a list of Template messages together with an optional
 * 64-bit version. Neither field is REQUIRED, so build passes the builder straight to the private
 * constructor, which stores the list through immutableCopyOf and the version as given. Equality
 * and the cached hash combine the list and the version.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TemplateResponse extends Message {

    public static final List<Template> DEFAULT_TEMPLATES = Collections.emptyList();
    public static final Long DEFAULT_VERSION = 0L;

    @ProtoField(tag = 1, label = REPEATED)
    public final List<Template> templates;

    @ProtoField(tag = 2, type = INT64)
    public final Long version;

    private TemplateResponse(Builder builder) {
        super(builder);
        this.templates = immutableCopyOf(builder.templates);
        this.version = builder.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemplateResponse)) return false;
        TemplateResponse other = (TemplateResponse) o;
        return equals(templates, other.templates)
                && equals(version, other.version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The list term is 1 when templates is null, then it is scaled by 37 before the
            // version hash is added; e.g. null templates with version 2 give 1*37+2 = 39.
            result = templates != null ? templates.hashCode() : 1;
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TemplateResponse> {

        public List<Template> templates;
        public Long version;

        public Builder() {
        }

        public Builder(TemplateResponse message) {
            super(message);
            if (message == null) return;
            this.templates = copyOf(message.templates);
            this.version = message.version;
        }

        public Builder templates(List<Template> templates) {
            // The list is passed through checkForNulls before the builder keeps it.
            this.templates = checkForNulls(templates);
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public TemplateResponse build() {
            return new TemplateResponse(this);
        }
    }

}
