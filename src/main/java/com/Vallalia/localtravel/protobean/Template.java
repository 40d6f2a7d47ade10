/*
 * Immutable Wire protobuf message naming a template by a required name and src together with a
 * repeated list of Resource messages; TemplateResponse carries a list of these. The builder's
 * resources setter runs the list through checkForNulls, build checks the two required strings, and
 * the private constructor stores the list through immutableCopyOf. Equality and the cached hash
 * cover name, src and the list.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Template extends Message {

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SRC = "";
    public static final List<Resource> DEFAULT_RESOURCES = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String name;

    @ProtoField(tag = 2, type = STRING, label = REQUIRED)
    public final String src;

    /**
     * A repeated field carries no REQUIRED label, so build accepts a builder whose resources were
     * never set.
     */
    @ProtoField(tag = 3, label = REPEATED)
    public final List<Resource> resources;

    private Template(Builder builder) {
        super(builder);
        this.name = builder.name;
        this.src = builder.src;
        this.resources = immutableCopyOf(builder.resources);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Template)) return false;
        Template other = (Template) o;
        return equals(name, other.name)
                && equals(src, other.src)
                && equals(resources, other.resources);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (src != null ? src.hashCode() : 0);
            // A null list contributes 1 rather than 0, unlike the string fields; otherwise
            // List.hashCode folds in each Resource's hash in order.
            result = result * 37 + (resources != null ? resources.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Template> {

        public String name;
        public String src;
        public List<Resource> resources;

        public Builder() {
        }

        public Builder(Template message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.src = message.src;
            this.resources = copyOf(message.resources);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder src(String src) {
            this.src = src;
            return this;
        }

        public Builder resources(List<Resource> resources) {
            // Goes through checkForNulls rather than plain assignment, so the list is screened for
            // null elements before it reaches build.
            this.resources = checkForNulls(resources);
            return this;
        }

        @Override
        public Template build() {
            // Checks name and src only; resources may be absent.
            checkRequiredFields();
            return new Template(this);
        }
    }

}
