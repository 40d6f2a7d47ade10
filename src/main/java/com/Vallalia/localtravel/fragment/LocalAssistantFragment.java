/*
 * Drives the local-assistant screen: it shows the chosen destination, fetches an ad carousel for
 * it, draws one page dot per ad, and opens the map, ask_way, exchange_rate, tour_way and video
 * screens from tiles. The destination code lives in preferences under dest_code; if none is
 * stored, destination info is requested first, otherwise ads. onResume compares the stored code
 * with the one last used and refetches when it differs, which is how a pick made in the
 * destination screen takes effect.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.activity.AskWayActivity;
import com.Vallalia.localtravel.activity.DestActivity;
import com.Vallalia.localtravel.activity.ExchangeRateActivity;
import com.Vallalia.localtravel.activity.MapActivity;
import com.Vallalia.localtravel.activity.TourWayActivity;
import com.Vallalia.localtravel.activity.VideoStrategyActivity;
import com.Vallalia.localtravel.adapters.AssistantViewPagerAdapter;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.Vallalia.localtravel.protobean.AdPositionRequest;
import com.Vallalia.localtravel.protobean.DestInfoRequest;
import com.Vallalia.localtravel.widget.MyButton;
import com.baidu.mobstat.StatService;

import java.util.List;

public  class LocalAssistantFragment extends BaseFragment implements View.OnClickListener{
	AssistantViewPagerAdapter pagerAdapter;
	Context context;
	MyButton countryButton;
	/**
	 * Destination code the ads were last requested for; onResume compares against it to avoid
	 * refetching.
	 */
	private String destCode;
	private LinearLayout indicatorLayout;
	private View rootView;
	/**
	 * One slot per ad, created in setupIndicators; null until that runs with a non-empty list.
	 */
	ImageView[] indicators;
	ViewPager viewPager;
	// 汇率换算
		private RelativeLayout exchangeRateLayout;
		// 旅行锦囊
		private RelativeLayout tourWayLayout;
		// 问路卡
		private RelativeLayout askWayLayout;
		// 地图
		private RelativeLayout mapLayout;
		// 视频攻略
		private RelativeLayout videoLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is cached for the fragment's lifetime, so initViews, with its network
		// request, runs only once per instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.local_assistant_layout, container, false);
			// 初始化button控件
			initViews(rootView);
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		// A cached view may still be attached to its previous container, and adding a view that
		// already has a parent throws IllegalStateException, so it is detached first.
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		String cDestCode = PreferenceUtil.getString(context,
				"dest_code");
		
		// Example: stored code B while destCode is A, so the button text and ads refresh; an equal
		// or empty stored code does nothing.
		if(!TextUtils.isEmpty(cDestCode) && !cDestCode.equals(destCode)){
			destCode = cDestCode;
			String destName = PreferenceUtil.getString(context,
					"dest_name");
			countryButton.setText(destName);
			requestAdList();
		}
		
	}
	
	private void initViews(View view) {
		viewPager = (ViewPager) view.findViewById(R.id.assistant_viewPager);
		// 101 is the same ad position requestAdList sends.
		pagerAdapter = new AssistantViewPagerAdapter(context,101);
		viewPager.setAdapter(pagerAdapter);
		indicatorLayout = (LinearLayout)view.findViewById(R.id.indicator);
		countryButton = (MyButton)view.findViewById(R.id.country);
		mapLayout = (RelativeLayout) view.findViewById(R.id.map);
		askWayLayout = (RelativeLayout) view.findViewById(R.id.ask_way);
		exchangeRateLayout = (RelativeLayout) view
				.findViewById(R.id.exchange_rate);
		tourWayLayout = (RelativeLayout) view
				.findViewById(R.id.tour_way);
		videoLayout = (RelativeLayout) view
				.findViewById(R.id.video);
		
		mapLayout.setOnClickListener(this);
		askWayLayout.setOnClickListener(this);
		exchangeRateLayout.setOnClickListener(this);
		tourWayLayout.setOnClickListener(this);
		videoLayout.setOnClickListener(this);
		destCode = PreferenceUtil.getString(context,
				"dest_code");
	    String destName = PreferenceUtil.getString(context,
				"dest_name");
	    if(!TextUtils.isEmpty(destName)){
	    	countryButton.setText(destName);
	    }
	    
	    countryButton.setOnClickListener(this);
		// With no destination stored yet, destination info is requested instead of ads.
		if(TextUtils.isEmpty(destCode)){
		    requestDestInfo();
		}else{
			requestAdList();
		}
	}
	
	private void requestDestInfo(){
		DestInfoRequest request = new DestInfoRequest.Builder().build();   
		ApiClient.send(context, request, ProtocolService.DEST_INFO, new DestInfoCallback(this));
	}
	
	void setupIndicators(List<AdPosition> ads) {
		// If CommonUtils.isEmpty reports the list empty, the old dots and page listener stay as
		// they are.
		if (!CommonUtils.isEmpty(ads)) {
			indicators = new ImageView[ads.size()];
			indicatorLayout.removeAllViews();

			// Dots are drawn only for two or more ads; with one ad the array keeps a single null
			// slot and the layout stays cleared.
			if (indicators != null && indicators.length >= 2) {
				for (int i = 0; i < indicators.length; i++) {
					ImageView indicator = new ImageView(context);
					indicator.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					indicators[i] = indicator;
					// The first dot starts selected to match page 0.
					if (i == 0) {
						indicators[i].setBackgroundResource(R.drawable.indicator_sel);
					} else {
						indicators[i].setBackgroundResource(R.drawable.indicator);
					}
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT));

					// 设置底部游标的左右间距体现在Margin中
					layoutParams.leftMargin = 5;
					// Margins are raw pixels, not dp.
					layoutParams.rightMargin = 5;
					indicatorLayout.addView(indicator, layoutParams);
				}
			}
			
			viewPager.setOnPageChangeListener(new LocalAssistantPageChangeListener(this));
		}
	}
	
	/**
	 * Marks the dot at index as selected and all others plain; it needs setupIndicators to have
	 * filled every slot, and an out-of-range index leaves all dots plain.
	 */
	void selectIndicator(int index){
		for (int i=0;i<indicators.length;i++) {
			if(i==index){
				indicators[i].setBackgroundResource(R.drawable.indicator_sel);
			}else{
				indicators[i].setBackgroundResource(R.drawable.indicator);
			}
		}
	}
	
	/**
	 * The code is read again from preferences rather than from destCode, and 101 matches the
	 * adapter position set in initViews.
	 */
	final void requestAdList(){
		String cDestCode = PreferenceUtil.getString(context,
				"dest_code");

		AdPositionRequest request = new AdPositionRequest.Builder()
				.destCode(cDestCode).position(101).build();
		ApiClient.send(context, request, ProtocolService.AD_LIST, new LocalAssistantAdCallback(this));

	}

	/**
	 * The destination screen's result is not read here; a changed destination is detected by
	 * onResume through preferences instead.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View v) {
		// Each tile reports a statistics event and then opens its screen; the country button opens
		// the destination picker with request code 100 and reports no event.
		switch (v.getId()) {
		case R.id.ask_way:
			StatService.onEvent(context, "10012", "当地助手-问路卡-点击");
			Intent askIntent = new Intent(context,
					AskWayActivity.class);
			startActivity(askIntent);
			break;
		case R.id.map:
			StatService.onEvent(context, "10011", "当地助手-地图-点击");
			Intent mapIntent = new Intent(context,
					MapActivity.class);
			startActivity(mapIntent);
			break;
		case R.id.exchange_rate:
			StatService.onEvent(context, "10013", "当地助手-汇率换算-点击");
			Intent rateIntent = new Intent(context,
					ExchangeRateActivity.class);
			startActivity(rateIntent);
			break;
		case R.id.tour_way:
			StatService.onEvent(context, "10005", "当地助手-旅行锦囊-点击");
			Intent tourIntent = new Intent(context,
					TourWayActivity.class);
			startActivity(tourIntent);
			break;
		case R.id.video:
			StatService.onEvent(context, "10004", "当地助手-视频攻略-点击");
			Intent videoIntent = new Intent(context,
					VideoStrategyActivity.class);
			startActivity(videoIntent);
			break;
		case R.id.country:
			Intent destIntent = new Intent(context,
					DestActivity.class);
			startActivityForResult(destIntent,
					100);
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
