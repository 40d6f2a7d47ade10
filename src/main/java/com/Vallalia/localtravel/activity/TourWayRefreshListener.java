/*
 * Pull-to-refresh listener for the travel tips list. Each pull asks the activity to request the
 * articles again.
 */
package com.Vallalia.localtravel.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TourWayRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	
	TourWayRefreshListener(TourWayActivity activity) {
		this.activity = activity;
	}
	
	final TourWayActivity activity;

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.requestArticles();
	}

}
