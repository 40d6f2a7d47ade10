/*
 * Describes one video entry: a name, a cover image URL, a link, a group name and an INT64 size,
 * all optional. Callers fill a Builder, either empty or seeded from an existing entry, and build()
 * copies the values unchecked into final fields. equals compares all five fields in declaration
 * order, and hashCode folds them with multiplier 37 and caches the result in the inherited
 * hashCode field.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OfflineVideo extends Message {

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_COVERURL = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_GROUPNAME = "";
    public static final Long DEFAULT_SIZE = 0L;

    /**
     * Tags 1 to 5 are plain optional fields with no label, so none of them blocks build().
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String coverUrl;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String url;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String groupName;

    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long size;

    /**
     * References are copied as they stand, so unset values stay null rather than becoming the
     * DEFAULT_ constants.
     */
    OfflineVideo(Builder builder) {
        super(builder);
        this.name = builder.name;
        this.coverUrl = builder.coverUrl;
        this.url = builder.url;
        this.groupName = builder.groupName;
        this.size = builder.size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfflineVideo)) return false;
        OfflineVideo o2 = (OfflineVideo) o;
        return equals(name, o2.name)
                && equals(coverUrl, o2.coverUrl)
                && equals(url, o2.url)
                && equals(groupName, o2.groupName)
                && equals(size, o2.size);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null field contributes 0. Example: only size set, to 7L (Long hash 7), gives
            // 0*37^4 + 7 = 7. An all-null entry hashes to 0 and is recomputed on every call.
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OfflineVideo> {

        public String name;
        public String coverUrl;
        public String url;
        public String groupName;
        public Long size;

        public Builder() {
        }

        public Builder(OfflineVideo message) {
            super(message);
            // A null source leaves all five builder fields unset.
            if (message == null) return;
            this.name = message.name;
            this.coverUrl = message.coverUrl;
            this.url = message.url;
            this.groupName = message.groupName;
            this.size = message.size;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder coverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder size(Long size) {
            this.size = size;
            return this;
        }

        @Override
        public OfflineVideo build() {
            // No required-field check is made, so even an empty builder yields an OfflineVideo.
            return new OfflineVideo(this);
        }
    }
}
