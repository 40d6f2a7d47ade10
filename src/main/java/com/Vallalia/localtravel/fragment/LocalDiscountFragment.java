/*
 * Shows local discounts for the stored destination in a pull-to-load grid, with an ad banner as
 * its header and three radio-button filters whose content appears in a shared popup. The fragment
 * reads the destination code from preferences once its views are built, then sends three requests:
 * ads, filter types and the first page of discounts. Helper listeners and callbacks in the same
 * package read and write its package-private fields. The filter state (filters, priceOrder,
 * priceMin, priceMax) and pageStart are shared with those listeners and go into each discount
 * request. reload() resets all of this when onResume finds a different destination code.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.adapters.AssistantViewPagerAdapter;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.model.KeyValue;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.Vallalia.localtravel.protobean.AdPositionRequest;
import com.Vallalia.localtravel.protobean.FilterInfo;
import com.Vallalia.localtravel.protobean.LocalDiscountRequest;
import com.Vallalia.localtravel.protobean.LocalDiscountTypeRequest;
import com.Vallalia.localtravel.widget.MyButton;
import com.Vallalia.localtravel.widget.MyRadioButton;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshHeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class LocalDiscountFragment extends BaseFragment {

	MyButton destButton;
	private View loadingLayout;
	View noDataLayout;
	private View rootView;
	View failLayout;
	View typeListLayout;
	private ListView typeListView;
	View destListLayout;
	private ListView destListView;
	DiscountFilterAdapter typeAdapter;
	DiscountFilterAdapter destAdapter;
	PullToRefreshHeaderGridView gridView;
	LocalDiscountAdapter gridAdapter;
	View priceLayout;
	EditText priceFromEdit;
	EditText priceToEdit;
	private TextView saveButton;
	TextView priceDescView;
	TextView priceAscView;
	com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	private LinearLayout indicatorLayout;
	private View headerView;
	ViewPager viewPager;
	AssistantViewPagerAdapter bannerAdapter;
	ImageView[] indicators;

	RadioGroup filterGroup;
	RadioButton typeButton;
	RadioButton destinationButton;
	RadioButton priceOrderButton;
	private PopupWindow popupWindow;
	private String countryCode;
	private AnimationDrawable loadingAnimation;
	private com.handmark.pulltorefresh.library.HeaderGridView refreshableGrid;

	/**
	 * Offset sent as the request's start. Zero means a fresh first page: loadDiscounts then clears
	 * the grid and shows the loading view.
	 */
	int pageStart = 0;

	/**
	 * Selected filters as key/value pairs. loadDiscounts turns each pair into a FilterInfo, using
	 * the key as the group code and the value as the selected code.
	 */
	List<KeyValue> filters = new ArrayList<KeyValue>();
	/**
	 * Price sort order and price bounds. All three are null after reload, and loadDiscounts passes
	 * them into the request as they are.
	 */
	Integer priceOrder = null;
	Integer priceMax = null;
	Integer priceMin = null;
	Context context;

	/**
	 * Resets paging and every filter before loadDiscounts, so the new destination's first page is
	 * requested with no leftover criteria. Ads and types are requested again as well, and the
	 * button label is refreshed from preferences.
	 */
	final void reload() {
		loadAds();
		loadTypes();
		updateDestName();
		pageStart = 0;
		priceOrder = null;
		priceMin = null;
		priceMax = null;
		filters.clear();
		loadDiscounts();
	}

	/**
	 * Marks only position i as selected. For example, with 3 indicators and i = 1, index 1 gets
	 * indicator_sel and indices 0 and 2 get the plain drawable.
	 */
	void setIndicator(int i) {
		for (int j = 0; j < indicators.length; j++) {
			if (j == i) {
				indicators[j].setBackgroundResource(R.drawable.indicator_sel);
			} else {
				indicators[j].setBackgroundResource(R.drawable.indicator);
			}
		}
	}

	/**
	 * Must run before any load call: it creates the adapters and layouts that the callbacks and
	 * loadDiscounts use, and it sets countryCode last.
	 */
	private void initViews(LayoutInflater inflater, View contentView) {
		destButton = (MyButton) contentView.findViewById(R.id.dest_discount);
		destButton.setOnClickListener(new LocalDiscountDestClickListener(this));

		loadingLayout = contentView.findViewById(R.id.loading_layout);

		ImageView loadingImage = (ImageView) loadingLayout.findViewById(R.id.lvtu_loading);
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
		// The loading animation starts at once because the first discount load begins right after
		// initViews.
		loadingAnimation.start();

		noDataLayout = contentView.findViewById(R.id.loadnodata);
		noDataLayout.setOnClickListener(new LocalDiscountEmptyClickListener(this));
		failLayout = contentView.findViewById(R.id.load_fail);
		failLayout.setOnClickListener(new LocalDiscountRetryClickListener(this));

		TextView noDataText = (TextView) noDataLayout.findViewById(R.id.no_data);
		noDataText.setText(getString(R.string.no_discount));

		// Needs destButton, which is looked up above. Otherwise it is harmless if no name is
		// stored yet.
		updateDestName();

		// The type list, the destination list and the price panel are inflated without a parent.
		// They become popup content only when showPopup is called.
		typeListLayout = inflater.inflate(R.layout.local_discount_list, null, false);
		typeListView = (ListView) typeListLayout.findViewById(R.id.list);

		destListLayout = inflater.inflate(R.layout.local_discount_list, null, false);
		destListView = (ListView) destListLayout.findViewById(R.id.list);

		priceLayout = inflater.inflate(R.layout.discount_price, null, false);
		priceFromEdit = (EditText) priceLayout.findViewById(R.id.price_from);
		priceToEdit = (EditText) priceLayout.findViewById(R.id.price_to);
		saveButton = (TextView) priceLayout.findViewById(R.id.save);

		// Bounds are set so the drawable can be placed with explicit bounds. Both price-order
		// listeners share this one instance.
		final Drawable selected = context.getResources().getDrawable(R.drawable.selected_orange);
		selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());

		priceDescView = (TextView) priceLayout.findViewById(R.id.price_desc);
		priceAscView = (TextView) priceLayout.findViewById(R.id.price_asc);
		priceDescView.setOnClickListener(new PriceDescendingClickListener(this, selected));
		priceAscView.setOnClickListener(new PriceAscendingClickListener(this, selected));
		saveButton.setOnClickListener(new PriceRangeClickListener(this));

		filterGroup = (RadioGroup) contentView.findViewById(R.id.chooseRadioGroup);
		typeButton = (MyRadioButton) contentView.findViewById(R.id.type);
		destinationButton = (MyRadioButton) contentView.findViewById(R.id.destination);
		priceOrderButton = (MyRadioButton) contentView.findViewById(R.id.price_order);
		filterGroup.setOnCheckedChangeListener(new LocalDiscountCheckChangeListener(this));

		gridView = (PullToRefreshHeaderGridView) contentView.findViewById(R.id.grid);
		refreshableGrid = gridView.getRefreshableView();
		// 设置最外圈的留白边距
		int gridViewMargin = getResources().getDimensionPixelSize(R.dimen.dimen_10);
		int gridViewMarginSmall = getResources().getDimensionPixelSize(R.dimen.dimen_6);
		// Left padding uses the larger dimension and right padding uses the smaller one.
		refreshableGrid.setPadding(gridViewMargin, 0, gridViewMarginSmall, 0);

		// 添加头部图片轮播
		headerView = inflater.inflate(R.layout.discount_header, null);
		viewPager = (ViewPager) headerView.findViewById(R.id.viewPager);
		// Position 102 matches the position that loadAds sends in its request.
		bannerAdapter = new AssistantViewPagerAdapter(context, 102);
		viewPager.setAdapter(bannerAdapter);
		indicatorLayout = (LinearLayout) headerView.findViewById(R.id.indicator);
		refreshableGrid.addHeaderView(headerView);

		// Pulling from the end only, with overscroll off, is used to load further pages rather
		// than to refresh from the top.
		gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		gridView.setPullToRefreshOverScrollEnabled(false);
		gridView.setOnRefreshListener(new LocalDiscountRefreshListener(this));

		// Each filter adapter gets the radio button it belongs to.
		typeAdapter = new DiscountFilterAdapter(this, context, typeButton);
		destAdapter = new DiscountFilterAdapter(this, context, destinationButton);
		gridAdapter = new LocalDiscountAdapter(this, context);
		refreshableGrid.setAdapter(gridAdapter);
		refreshableGrid.setOnItemClickListener(new LocalDiscountItemClickListener(this));

		typeListView.setAdapter(typeAdapter);
		destListView.setAdapter(destAdapter);

		// Read after the views are set up and before onCreateView starts the loads, so the first
		// requests use the stored destination.
		countryCode = PreferenceUtil.getString(context, "dest_code");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view tree is built and loaded only once. Later calls reuse rootView, and its
		// filters, paging and grid content survive.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.local_discount_layout, container, false);
			initViews(inflater, rootView);
			loadAds();
			loadTypes();
			loadDiscounts();
		}
		// Detaches the cached view from its previous parent, because adding a view that already
		// has a parent throws.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * One PopupWindow is created lazily and reused. Each call swaps its content and reinstalls the
	 * touch interceptor and the dismiss listener.
	 */
	void showPopup(View anchorView, View contentView) {
		if (popupWindow == null) {
			popupWindow = CommonUtils.createPopupWindow(context, R.style.popup_ani_from_up);
		}
		popupWindow.setTouchInterceptor(new LocalDiscountTouchListener(this));
		popupWindow.setContentView(contentView);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Horizontal offset from the anchor: half the screen width minus half the popup width. For
		// example, a width of 1080 and a popup width of 600 give 540 - 300 = 240.
		int x = (dm.widthPixels / 2) - (popupWindow.getWidth() / 2);
		popupWindow.showAsDropDown(anchorView, x, 0);
		popupWindow.setOnDismissListener(new LocalDiscountDismissListener(this));
	}

	/**
	 * An empty ad list changes nothing. Otherwise the indicator array is sized to the ad count and
	 * the old dots are removed.
	 */
	void showAds(List<AdPosition> ads) {
		if (!CommonUtils.isEmpty(ads)) {
			indicators = new ImageView[ads.size()];
			indicatorLayout.removeAllViews();
			// Dots are created only when there are two or more ads, with the first one selected.
			// With one ad the indicator row stays empty.
			if (indicators != null && indicators.length >= 2) {
				for (int i = 0; i < indicators.length; i++) {
					ImageView imageView = new ImageView(context);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					indicators[i] = imageView;
					if (i == 0) {
						indicators[i].setBackgroundResource(R.drawable.indicator_sel);
					} else {
						indicators[i].setBackgroundResource(R.drawable.indicator);
					}
					LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					ll.leftMargin = 5;
					ll.rightMargin = 5;
					indicatorLayout.addView(imageView, ll);
				}
			}

			viewPager.setOnPageChangeListener(new LocalDiscountPageChangeListener(this));
		}
	}

	/**
	 * Lets a tap on another filter button close the popup and check that button directly. All
	 * three horizontal ranges are tested inside the type button's vertical band, so the buttons
	 * are assumed to share one row.
	 */
	boolean handleTouch(MotionEvent event) {
		int loc1[] = new int[2];
		int loc2[] = new int[2];
		int loc3[] = new int[2];
		typeButton.getLocationOnScreen(loc1);
		destinationButton.getLocationOnScreen(loc2);
		priceOrderButton.getLocationOnScreen(loc3);

		float x = event.getRawX();
		float y = event.getRawY();
		// Bounds are strict. A touch exactly on an edge, or on a button that is already checked,
		// falls through to false.
		if (y > loc1[1] && y < loc1[1] + typeButton.getHeight()) {
			if (x > loc1[0] && x < loc1[0] + typeButton.getWidth() && !typeButton.isChecked()) {
				popupWindow.dismiss();
				typeButton.setChecked(true);
				return true;
			}
			if (x > loc2[0] && x < loc2[0] + destinationButton.getWidth() && !destinationButton.isChecked()) {
				popupWindow.dismiss();
				destinationButton.setChecked(true);
				return true;
			}
			if (x > loc3[0] && x < loc3[0] + priceOrderButton.getWidth() && !priceOrderButton.isChecked()) {
				popupWindow.dismiss();
				priceOrderButton.setChecked(true);
				return true;
			}
		}
		// Returning false means the touch was not consumed here.
		return false;
	}

	/**
	 * An empty stored name leaves the button text unchanged.
	 */
	private void updateDestName() {
		String destName = PreferenceUtil.getString(context, "dest_name");
		if (!TextUtils.isEmpty(destName)) {
			destButton.setText(destName);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// 关闭焦点，确保进入Fragment不自动获取Grid的焦点
		refreshableGrid.setFocusable(false);
		// Reloads only when a non-empty stored code differs from the one in use. For example, if
		// DestInfoCallback saved a new code while another screen was showing, returning here
		// triggers a reload. The same code, or no code at all, keeps the current results.
		String destCode = PreferenceUtil.getString(context, "dest_code");
		if (!TextUtils.isEmpty(destCode) && !destCode.equals(countryCode)) {
			countryCode = destCode;
			reload();
		}
		Logger.debug("LocalDiscountFragment", "onResume");
	}

	final void loadDiscounts() {
		// Only the first page resets the grid and the status views. Later pages append, and the
		// loading view is left alone.
		if (pageStart == 0) {
			gridAdapter.clear();
			showLoading();
			noDataLayout.setVisibility(View.GONE);
			failLayout.setVisibility(View.GONE);
		}
		// Stays null when there are no filters, so no filter list is built.
		List<FilterInfo> filterInfoList = null;
		if (!CommonUtils.isEmpty(filters)) {
			filterInfoList = new ArrayList<FilterInfo>();
			for (KeyValue filter : filters) {
				FilterInfo info = new FilterInfo.Builder().groupCode(filter.getKey()).selectedCode(filter.getValue())
						.build();
				filterInfoList.add(info);
			}
		}
		// Page size is fixed at 20. The response goes to LocalDiscountListCallback.
		LocalDiscountRequest request = new LocalDiscountRequest.Builder().start(pageStart).size(20).priceMax(priceMax)
				.priceMin(priceMin).priceOrder(priceOrder).filters(filterInfoList).countryCode(countryCode).build();
		ApiClient.send(context, request, ProtocolService.DISCOUNT_LIST, new LocalDiscountListCallback(this));
	}

	final void hideLoading() {
		// Guards keep the animation from being stopped or started twice.
		if (loadingAnimation != null && loadingAnimation.isRunning()) {
			loadingAnimation.stop();
		}
		loadingLayout.setVisibility(View.GONE);
	}

	private void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
		if (loadingAnimation != null && !loadingAnimation.isRunning()) {
			loadingAnimation.start();
		}
	}

	/**
	 * Requests the filter groups for the current countryCode. LocalDiscountFilterCallback handles
	 * the reply.
	 */
	final void loadTypes() {
		LocalDiscountTypeRequest request = new LocalDiscountTypeRequest.Builder().countryCode(countryCode).build();
		ApiClient.send(context, request, ProtocolService.DISCOUNT_TYPE, new LocalDiscountFilterCallback(this));
	}

	private void loadAds() {
		AdPositionRequest request = new AdPositionRequest.Builder().destCode(countryCode)
				.position(102).build();
		ApiClient.send(context, request, ProtocolService.AD_LIST, new LocalDiscountAdCallback(this));
	}

	/**
	 * Safe to call before any popup exists or after it has closed.
	 */
	final void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

}
