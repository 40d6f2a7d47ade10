package com.Vallalia.localtravel.protobean;

import com.squareup.wire.Message;

import java.util.List;

/**
 * Builder for MapResponse; the list may stay null.
 */
public final class MapResponse$Builder extends Message.Builder<MapResponse> {

    public List<OfflineMap> maps;

    public MapResponse$Builder() {
    }

    public MapResponse$Builder(MapResponse message) {
        super(message);
        if (message == null) return;
        // Takes a copy so edits here leave the source message unchanged.
        this.maps = (message.maps == null ? null : new java.util.ArrayList<>(message.maps));
    }

    /**
     * 地图列表
     */
    public MapResponse$Builder maps(List<OfflineMap> maps) {
        // Rejects a list that contains null elements.
        this.maps = checkForNulls(maps);
        return this;
    }

    @Override
    public MapResponse build() {
        return new MapResponse(this);
    }
}
