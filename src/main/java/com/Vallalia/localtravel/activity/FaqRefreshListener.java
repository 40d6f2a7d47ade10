/*
 * Starts a new FAQ load each time the user pulls the FAQ list down to refresh it.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FaqRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final FAQActivity activity;

	FaqRefreshListener(FAQActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadFaqs();
	}

}
