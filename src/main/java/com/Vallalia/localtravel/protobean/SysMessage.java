/*
 * Immutable Wire protobuf message for a system notice: a required mid plus optional title,
 * content, a 64-bit createTime and a linkUrl. A Builder collects values through chained setters,
 * or starts from an existing message via its copying constructor, and build checks that mid is
 * present before the private constructor takes each field. equals and hashCode compare and combine
 * all five fields, with the hash cached after its first nonzero computation.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class SysMessage extends Message {

    public static final String DEFAULT_MID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    /**
     * These defaults are not applied by the constructor; an optional field left unset on the
     * builder is null on the message, so readers must handle null.
     */
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final String DEFAULT_LINKURL = "";

    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String mid;

    @ProtoField(tag = 2, type = STRING)
    public final String title;

    @ProtoField(tag = 3, type = STRING)
    public final String content;

    @ProtoField(tag = 4, type = INT64)
    public final Long createTime;

    @ProtoField(tag = 5, type = STRING)
    public final String linkUrl;

    private SysMessage(Builder builder) {
        super(builder);
        this.mid = builder.mid;
        this.title = builder.title;
        this.content = builder.content;
        this.createTime = builder.createTime;
        this.linkUrl = builder.linkUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysMessage)) return false;
        SysMessage other = (SysMessage) o;
        // All five fields must match, the optional ones included, so two messages with the same
        // mid but different titles are unequal.
        return equals(mid, other.mid)
                && equals(title, other.title)
                && equals(content, other.content)
                && equals(createTime, other.createTime)
                && equals(linkUrl, other.linkUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = mid != null ? mid.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            // Long.hashCode folds the high 32 bits into the low ones, so a createTime of 5
            // contributes 5 while larger values mix both halves.
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (linkUrl != null ? linkUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SysMessage> {

        public String mid;
        public String title;
        public String content;
        public Long createTime;
        public String linkUrl;

        public Builder() {
        }

        public Builder(SysMessage message) {
            super(message);
            // With a null source the builder stays empty, and build then fails until mid is set.
            if (message == null) return;
            this.mid = message.mid;
            this.title = message.title;
            this.content = message.content;
            this.createTime = message.createTime;
            this.linkUrl = message.linkUrl;
        }

        public Builder mid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        @Override
        public SysMessage build() {
            // mid is the only REQUIRED field, so it alone can make this throw.
            checkRequiredFields();
            return new SysMessage(this);
        }
    }

}
