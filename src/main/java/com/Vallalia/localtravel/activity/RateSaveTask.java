/*
 * Thread that writes a rate list to the database, reaching the context through the callback's
 * activity so the starting thread is not blocked.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.db.DatabaseManager;

import java.util.List;

/**
 * 汇率存入数据库操作
 */
class RateSaveTask extends Thread {
	final RateCallback callback;
	final List rates;

	RateSaveTask(RateCallback callback, List rates) {
		this.callback = callback;
		this.rates = rates;
	}

	@Override
	public void run() {
		DatabaseManager.getInstance(callback.activity.context).saveRates(rates);
	}
}
