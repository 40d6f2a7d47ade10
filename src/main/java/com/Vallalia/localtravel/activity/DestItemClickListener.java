/*
 * Saves the clicked destination's code and name to preferences, then ends the activity with result
 * code 99 and an empty intent. The caller must therefore read the choice from preferences, not
 * from the intent.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;

import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.protobean.DestInfo;

/**
 * 目的地点击监听器
 */
class DestItemClickListener implements View.OnClickListener {
	final DestInfo dest;
	final DestAdapter adapter;

	DestItemClickListener(DestAdapter adapter, DestInfo dest) {
		this.adapter = adapter;
		this.dest = dest;
	}

	@Override
	public void onClick(View v) {
		Intent data = new Intent();

		// 将目的地信息保存至偏好设置
		PreferenceUtil.putString(adapter.activity, "dest_code", dest.code);
		PreferenceUtil.putString(adapter.activity, "dest_name", dest.name);

		adapter.activity.setResult(99, data);
		adapter.activity.finish();
	}
}
