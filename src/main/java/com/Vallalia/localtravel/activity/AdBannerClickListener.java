/*
 * Opens the ad page for the banner in TourWayDetailActivity, passing the activity's current adLink
 * as the adUrl extra, then logs analytics event 10031 for the click.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;

class AdBannerClickListener implements View.OnClickListener {

    final TourWayDetailActivity activity;

    AdBannerClickListener(TourWayDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ADActivity.class);
        intent.putExtra("adUrl", activity.adLink);
        activity.startActivity(intent);

        StatService.onEvent(activity.context, "10031", "旅行锦囊-玩法攻略-推荐产品位-点击");
    }
}
