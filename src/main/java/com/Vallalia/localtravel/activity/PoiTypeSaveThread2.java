package com.Vallalia.localtravel.activity;

import java.util.List;

/**
 * Saves place types in the background, off the thread that called it.
 */
class PoiTypeSaveThread2 extends Thread {

    final PoiTypeCallback2 parent;
    final List poiTypes;

    PoiTypeSaveThread2(PoiTypeCallback2 parent, List poiTypes) {
        this.parent = parent;
        this.poiTypes = poiTypes;
    }

    @Override
    public void run() {
        parent.activity.cacheManager.savePoiTypes(poiTypes);
    }
}
