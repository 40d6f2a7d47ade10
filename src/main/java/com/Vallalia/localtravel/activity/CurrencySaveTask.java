/*
 * Thread that writes a currency list to the database through the callback's activity context, so
 * the save stays off the thread that started it.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.db.DatabaseManager;

import java.util.List;

/**
 * 货币类型存入数据库操作
 */
class CurrencySaveTask extends Thread {
	final CurrencyCallback callback;
	final List currencies;

	CurrencySaveTask(CurrencyCallback callback, List currencies) {
		this.callback = callback;
		this.currencies = currencies;
	}

	@Override
	public void run() {
		DatabaseManager.getInstance(callback.activity.context).saveCurrencies(currencies);
	}
}
