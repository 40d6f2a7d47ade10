/*
 * When a tour article is tapped, builds the detail HTML and opens TourWayDetailActivity with it
 * and the ref, template, title and ad link, then logs a statistics event. Image placeholders come
 * from the article's own list, or from the local database by tid when that list is empty.
 */
package com.Vallalia.localtravel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.Vallalia.localtravel.protobean.Article;
import com.Vallalia.localtravel.protobean.ImageInfo;
import com.Vallalia.localtravel.common.CommonUtils;
import com.baidu.mobstat.StatService;

import java.util.List;

class TourWayItemClickListener implements AdapterView.OnItemClickListener {

	TourWayItemClickListener(TourWayActivity activity) {
		this.activity = activity;
	}
	
	final TourWayActivity activity;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context,
				TourWayDetailActivity.class);
		// The adapter's item 0 sits at list position 1, so the position is lowered by one.
		Article article = (Article) activity.tourAdapter.getItem(position - 1);
		String content = article.content;
		String ref = article.ref;
		String adlink = article.adlink;
		String template = article.template;
		
		List<ImageInfo> infos = article.imgs;
		if (CommonUtils.isEmpty(infos)) {
			infos = activity.localDb.getImages(article.tid);
		}
		
		if (!CommonUtils.isEmpty(infos)) {
			for (ImageInfo imgInfo : infos) {
				// Example: each occurrence of an image's ref in the text becomes <img src='...'>
				// with that image's src.
				content = content.replace(imgInfo.ref, "<img src='" + imgInfo.src + "'>");
			}
		}
		
		intent.putExtra("content", content);
		intent.putExtra("ref", ref);
		intent.putExtra("template", template);
		intent.putExtra("title", article.title);
		intent.putExtra("adLink", adlink);
		activity.startActivity(intent);
		StatService.onEvent(activity.context, "10029", "旅行锦囊-玩法攻略-点击");
	}

}
