/*
 * Feeds the sticky-header place list of AddCardActivity. Each row shows the place's Chinese name,
 * or its English name when the Chinese one is empty. Headers group rows by poiType: the type value
 * is the header id and the activity's poiTypeNames supplies the header text. View holders stored
 * in view tags let inflated rows and headers be reused.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.protobean.PoiInfo;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

class PoiListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    final AddCardActivity activity;

    private List<PoiInfo> items = new ArrayList<PoiInfo>();

    private LayoutInflater inflater;

    public PoiListAdapter(AddCardActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same poiType share one header. The list therefore needs to be
        // ordered by type for each group to appear once.
        return items.get(position).poiType;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        PoiHeaderViewHolder holder;
        if (convertView == null) {
            holder = new PoiHeaderViewHolder(this);
            convertView = inflater.inflate(R.layout.stickylistheader, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (PoiHeaderViewHolder) convertView.getTag();
        }

        // The header text comes from the activity's type-name map, which AddCardPoiTypeCallback
        // fills before places are loaded.
        holder.label.setText(activity.poiTypeNames.get(items.get(position).poiType));

        return convertView;
    }

    public void setItems(List<PoiInfo> items) {
        // An empty list is ignored and the current rows stay. Otherwise the given list is used
        // directly as the backing list.
        if (!CommonUtils.isEmpty(items)) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they do not stay stable when setItems swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.card_list_item, null);
            holder = new PoiViewHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.card_name);
            holder.addButton = (ImageView) convertView.findViewById(R.id.card_add);

            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }

        String cnName = items.get(position).nameCN;
        // For example, a place with an empty Chinese name and the English name Louvre shows
        // Louvre.
        String content = TextUtils.isEmpty(cnName) ? items.get(position).nameEng : cnName;
        holder.name.setText(content);
        return convertView;
    }
}
