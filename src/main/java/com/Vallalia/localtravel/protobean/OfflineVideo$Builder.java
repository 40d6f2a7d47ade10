package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

/**
 * Builder for OfflineVideo; any field may be left null.
 */
public final class OfflineVideo$Builder extends Message.Builder<OfflineVideo> {

    public String name;
    public String coverUrl;
    public String url;
    public String groupName;
    public Long size;

    public OfflineVideo$Builder() {
    }

    /**
     * Copies all five fields from an existing message; null input yields an empty builder.
     */
    public OfflineVideo$Builder(OfflineVideo message) {
        super(message);
        if (message == null) return;
        this.name = message.name;
        this.coverUrl = message.coverUrl;
        this.url = message.url;
        this.groupName = message.groupName;
        this.size = message.size;
    }

    public OfflineVideo$Builder name(String name) {
        this.name = name;
        return this;
    }

    public OfflineVideo$Builder coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public OfflineVideo$Builder url(String url) {
        this.url = url;
        return this;
    }

    public OfflineVideo$Builder groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public OfflineVideo$Builder size(Long size) {
        this.size = size;
        return this;
    }

    @Override
    public OfflineVideo build() {
        // No validation is done, so any mix of unset fields is allowed.
        return new OfflineVideo(this);
    }
}
