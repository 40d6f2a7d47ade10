/*
 * Handles a tap on one carousel slide. It records a statistics event whose id depends on the
 * adapter's page source, then opens ADActivity with the slide's link under the "adUrl" extra.
 */
package com.Vallalia.localtravel.adapters;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.activity.ADActivity;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.baidu.mobstat.StatService;

/**
 * 小助手广告轮播图点击监听器
 * 
 */
class AdClickListener implements View.OnClickListener {
	final AssistantViewPagerAdapter adapter;
	final AdPosition position;

	AdClickListener(AssistantViewPagerAdapter adapter, AdPosition position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 百度统计
		if (adapter.pageSource == 101) {// 当地助手
			StatService.onEvent(adapter.context, "10006",
					"\u5f53\u5730\u52a9\u624b-\u8fd0\u8425\u4f4d-\u70b9\u51fb");
		} else {// 当地折扣
			StatService.onEvent(adapter.context, "10053",
					"\u5f53\u5730\u6298\u6263-\u63a8\u8350\u4f4d-\u70b9\u51fb");
		}
		Intent intent = new Intent(adapter.context, ADActivity.class);
		intent.putExtra("adUrl", position.linkUrl);
		adapter.context.startActivity(intent);
	}
}
