/*
 * Pages a list of ad slides for a view pager. Each slide shows a title and an image loaded by the
 * shared ImageLoader, and a tap on it goes through AdClickListener. setData swaps the list, and
 * because getItemPosition answers POSITION_NONE, the pager destroys and rebuilds every page.
 * pageSource and context are package-visible for the click listener.
 */
package com.Vallalia.localtravel.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.AdPosition;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 小助手轮播图适配器
 */
public class AssistantViewPagerAdapter extends PagerAdapter {
	int pageSource;
	private ImageLoader imageLoader;
	Context context;
	private List<AdPosition> adList;
	private LayoutInflater inflater;

	public AssistantViewPagerAdapter(Context context, int pageSource) {
		super();
		imageLoader = ImageLoader.getInstance();
		adList = new ArrayList<AdPosition>();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.pageSource = pageSource;
	}

	/**
	 * Null or empty lists are ignored, so the carousel keeps its current slides.
	 */
	public void setData(List<AdPosition> list) {
		if (!CommonUtils.isNullOrEmpty(list)) {
			adList = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		container.removeView((View) view);
	}

	@Override
	public int getItemPosition(Object object) {
		// New data rebuilds every page, so no slide of the old list stays.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return adList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Slides run in reverse list order: with 3 ads, page 0 shows index 2 and page 2 shows
		// index 0.
		AdPosition adPosition = adList.get(getCount() - 1 - position);
		// Inflated against the container for layout params but not attached, since addView below
		// attaches it.
		View view = inflater.inflate(R.layout.assistant_pager_item, container, false);
		ImageView image = (ImageView) view.findViewById(R.id.image);
		TextView descText = (TextView) view.findViewById(R.id.desc);
		descText.setText(adPosition.title);
		// The view itself is the page key, which matches isViewFromObject and the cast in
		// destroyItem.
		container.addView(view);
		imageLoader.displayImage(adPosition.imageUrl, image);
		image.setOnClickListener(new AdClickListener(this, adPosition));
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
