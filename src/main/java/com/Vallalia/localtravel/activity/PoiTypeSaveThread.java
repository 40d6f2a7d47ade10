package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.db.DatabaseManager;

import java.util.List;

/**
 * Saves POI types to the database off the UI thread, using the callback's activity as context.
 */
class PoiTypeSaveThread extends Thread {
	PoiTypeSaveThread(PoiTypeCallback pTCallback , List pOITypes)
	{
		super();
		callback = pTCallback;
		poiTypes = pOITypes;
	}

	@Override
	public void run() {
		DatabaseManager.getInstance(callback.activity).savePoiTypes(poiTypes);
	}

	final PoiTypeCallback callback;
	final List poiTypes;
}
