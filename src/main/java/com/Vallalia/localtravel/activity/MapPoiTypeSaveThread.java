/*
 * Background thread that writes a list of POI types to the database. The activity held by the
 * callback is the database manager's context.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.db.DatabaseManager;

import java.util.List;

class MapPoiTypeSaveThread extends Thread {
	MapPoiTypeSaveThread(MapPoiTypeCallback callback , List poiTypes)
	{
		super();
		this.callback = callback;
		this.poiTypes = poiTypes;
	}

	@Override
	public void run() {
		DatabaseManager.getInstance(callback.activity).savePoiTypes(poiTypes);
	}

	final MapPoiTypeCallback callback;
	final List poiTypes;
}
