/*
 * Carries a repeated list of OfflineMap entries under tag 1. The Builder collects the list and
 * build() passes it through immutableCopyOf before storing it. equals and hashCode both delegate
 * to that list.
 */
package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MapResponse extends Message {

    public static final List<OfflineMap> DEFAULT_MAPS = Collections.emptyList();

    /**
     * 地图列表
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<OfflineMap> maps;

    MapResponse(Builder builder) {
        super(builder);
        this.maps = immutableCopyOf(builder.maps);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MapResponse)) return false;
        MapResponse o2 = (MapResponse) o;
        return equals(maps, o2.maps);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, and by the List contract an empty list also hashes to 1, so
            // both cases give the same value.
            result = maps != null ? maps.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MapResponse> {

        public List<OfflineMap> maps;

        public Builder() {
        }

        public Builder(MapResponse message) {
            super(message);
            if (message == null) return;
            // The builder takes a fresh ArrayList rather than the message's list, so editing the
            // builder's list cannot reach the built message.
            this.maps = (message.maps == null ? null : new java.util.ArrayList<>(message.maps));
        }

        /**
         * 地图列表
         */
        public Builder maps(List<OfflineMap> maps) {
            // The list is stored as checkForNulls returns it, after that call has screened its
            // elements for nulls.
            this.maps = checkForNulls(maps);
            return this;
        }

        @Override
        public MapResponse build() {
            return new MapResponse(this);
        }
    }
}
