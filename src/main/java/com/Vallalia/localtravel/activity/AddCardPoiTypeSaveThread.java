/*
 * Writes the fetched place types into the cache off the UI thread, reaching the cache manager
 * through the callback's activity.
 */
package com.Vallalia.localtravel.activity;

import java.util.List;

class AddCardPoiTypeSaveThread extends Thread {

    final AddCardPoiTypeCallback parent;
    final List poiTypes;

    AddCardPoiTypeSaveThread(AddCardPoiTypeCallback parent, List poiTypes) {
        this.parent = parent;
        this.poiTypes = poiTypes;
    }

    @Override
    public void run() {
        parent.activity.cacheManager.savePoiTypes(poiTypes);
    }
}
