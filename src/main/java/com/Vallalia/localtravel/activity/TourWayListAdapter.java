/*
 * Backs the article list of TourWayActivity and appends each loaded page to one growing list. Each
 * row shows the article's image through the activity's image loader, plus its title and digest.
 * TourWayViewHolder tags let recycled rows be reused.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.Article;

import java.util.ArrayList;
import java.util.List;

class TourWayListAdapter extends BaseAdapter {

    final TourWayActivity activity;

    /**
     * Package-visible and only grown by addArticles. ArticleCallback reads its size through
     * getCount to decide whether to show the empty view.
     */
    List<Article> articles = new ArrayList<Article>();

    private LayoutInflater inflater;

    public TourWayListAdapter(TourWayActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    public void addArticles(List<Article> articles) {
        if (!CommonUtils.isEmpty(articles)) {
            // Pages are appended, never replaced, so positions follow the order in which pages
            // arrived. An empty page changes nothing and skips the refresh.
            this.articles.addAll(articles);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which stay valid because items are only ever appended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TourWayViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tour_way_list_item, null);
            holder = new TourWayViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.desc = (TextView) convertView.findViewById(R.id.desc);

            convertView.setTag(holder);
        } else {
            holder = (TourWayViewHolder) convertView.getTag();
        }

        Article item = articles.get(position);
        // timg is the image URL handed to the loader for this row's ImageView.
        activity.imageLoader.displayImage(item.timg, holder.image);
        holder.title.setText(item.title);
        holder.desc.setText(item.digest);
        return convertView;
    }
}
