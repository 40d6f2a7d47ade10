/*
 * Click handler that opens FAQActivity from the travel tips screen and logs a statistics event for
 * the FAQ tap.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;

class TourWayFaqClickListener implements View.OnClickListener {

	TourWayFaqClickListener(TourWayActivity activity) {
		this.activity = activity;
	}
	
	final TourWayActivity activity;
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, FAQActivity.class);
		activity.startActivity(intent);
		StatService.onEvent(activity.context, "10032", "旅行锦囊-FAQ-点击");
	}
	
}
