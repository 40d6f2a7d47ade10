/*
 * Binds discount items to grid cells. Two layouts share each cell: items whose source is "DDR"
 * show the main block with supplier head, name, rating and badges, and every other item shows the
 * bottom block with a struck-through original price. Within the bottom block, "DJ" items get a
 * highlighted title prefix and a sale topic, while the rest get a bracketed highlighted title plus
 * address and distance. Cells are recycled through LocalDiscountViewHolder, so each branch resets
 * every view it shows or hides.
 */
package com.Vallalia.localtravel.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.protobean.LocalDiscount;

import java.util.ArrayList;
import java.util.List;

/**
 * 当地折扣展示列表适配器
 *
 */
class LocalDiscountAdapter extends BaseAdapter {
    /**
     * Starts empty and only grows through addAll until clear is called; positions from getView
     * index straight into it.
     */
    private List<LocalDiscount> items = new ArrayList<LocalDiscount>();
    private LayoutInflater inflater;
    /**
     * 高亮文字颜色样式
     */
    private ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.rgb(69, 180, 217));
    /**
     * Supplies the image loader used for item thumbnails and supplier heads.
     */
    final LocalDiscountFragment fragment;

    public LocalDiscountAdapter(LocalDiscountFragment fragment, Context context) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so successive pages accumulate; the caller clears the list
     * first when the results must start over.
     */
    public void addAll(List<LocalDiscount> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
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
        // The id is only the position, so it is not stable across clear and addAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalDiscountViewHolder vh;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its child views are looked up once and cached in a holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.local_discount_grid_item, null);
            vh = new LocalDiscountViewHolder(this);
            vh.layoutMain = (RelativeLayout) convertView.findViewById(R.id.r1);
            vh.layoutBottom = (RelativeLayout) convertView.findViewById(R.id.r2);
            vh.discountImg = (ImageView) convertView.findViewById(R.id.discount_img);
            vh.discountTag = (ImageView) convertView.findViewById(R.id.discount_tag);
            vh.discountDesc = (TextView) convertView.findViewById(R.id.discount_desc);
            vh.supplierHead = (ImageView) convertView.findViewById(R.id.supplier_head);
            vh.supplierName = (TextView) convertView.findViewById(R.id.supplier_name);
            vh.attestation = (ImageView) convertView.findViewById(R.id.attestation);
            vh.score = (RatingBar) convertView.findViewById(R.id.score);
            vh.discountPrice = (TextView) convertView.findViewById(R.id.discount_price);
            vh.normalPrice = (TextView) convertView.findViewById(R.id.normal_price_value);
            vh.saleTopic = (TextView) convertView.findViewById(R.id.sale_topic);
            vh.activityInfo = (TextView) convertView.findViewById(R.id.activity_info);
            vh.address = (TextView) convertView.findViewById(R.id.address);
            vh.distance = (TextView) convertView.findViewById(R.id.distance);
            // The holder is stored as the view's tag so a recycled cell can be rebound without
            // another findViewById.
            convertView.setTag(vh);
        } else {
            vh = (LocalDiscountViewHolder) convertView.getTag();
        }

        LocalDiscount item = items.get(position);
        fragment.imageLoader.displayImage(item.thumb, vh.discountImg);
        // The price is compared by unboxing, so it must be non-null; -1 shows the discussion text
        // instead of a number.
        if (item.price == -1) {
            vh.discountPrice.setText(R.string.discussion);
        } else {
            // The price is truncated to an int and the unit appended: a price of 128.5 with unit
            // "/person" shows "128/person".
            vh.discountPrice.setText(item.price.intValue() + item.priceUnit);
        }
        if (item.discountFlag != null && item.discountFlag == 1) {
            vh.discountTag.setImageResource(R.drawable.current_hot);
        } else {
            // The tag image is cleared explicitly because a recycled cell may still show the hot
            // tag from another item.
            vh.discountTag.setImageDrawable(null);
        }
        // This check decides which of the two layouts is visible, and exactly one of them is shown
        // for any item.
        if ("DDR".equals(item.from)) {
            vh.discountDesc.setText(item.title);
            vh.layoutBottom.setVisibility(View.GONE);
            vh.layoutMain.setVisibility(View.VISIBLE);
            fragment.imageLoader.displayImage(item.supplierHead, vh.supplierHead);
            vh.supplierName.setText(item.supplierName);
            if (item.supplierLevel != null) {
                vh.score.setRating(item.supplierLevel);
            } else {
                // A missing supplier level shows as a zero rating rather than leaving the recycled
                // cell's old rating.
                vh.score.setRating(0);
            }

            // These branches override the tag set above, so for "DDR" items the hot tag is
            // replaced. A flag outside null, 1, 2 and 3 leaves both images as they already were.
            if (item.suppliesFlag == null) {
                vh.attestation.setImageDrawable(null);
                vh.discountTag.setImageDrawable(null);
            } else if (item.suppliesFlag == 1) {
                vh.attestation.setImageResource(R.drawable.attestation);
                vh.discountTag.setImageDrawable(null);
            } else if (item.suppliesFlag == 2) {
                vh.attestation.setImageDrawable(null);
                vh.discountTag.setImageResource(R.drawable.pay_safeguard);
            } else if (item.suppliesFlag == 3) {
                vh.attestation.setImageResource(R.drawable.attestation);
                vh.discountTag.setImageResource(R.drawable.pay_safeguard);
            }
        } else {
            vh.layoutMain.setVisibility(View.GONE);
            vh.layoutBottom.setVisibility(View.VISIBLE);
            // The strike-through bit is OR'd into the paint flags, so applying it again to a
            // recycled cell changes nothing.
            vh.normalPrice.getPaint().setFlags(vh.normalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.normalPrice.setText(item.originalPrice);
            if ("DJ".equals(item.from)) {
                SpannableString spannableString = new SpannableString(item.title);
                // 高亮标题中第一个空格之前的部分
                int highlightEnd = item.title.indexOf(" ");
                // Requiring a position above zero skips titles without a space (-1) and titles
                // that start with one (0); "Spring sale" highlights "Spring".
                if (highlightEnd > 0) {
                    spannableString.setSpan(highlightSpan, 0, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                vh.discountDesc.setText(spannableString);
                vh.saleTopic.setVisibility(View.VISIBLE);
                vh.activityInfo.setVisibility(View.VISIBLE);
                vh.distance.setVisibility(View.GONE);
                vh.address.setVisibility(View.GONE);
                vh.saleTopic.setText(item.saleTopic);
            } else {
                if (TextUtils.isEmpty(item.title)) {
                    vh.discountDesc.setText(item.name);
                } else {
                    // The title is wrapped in brackets and the span covers its length plus two:
                    // title "Hot" and name "Tour" give "[Hot]Tour" with characters 0 to 5
                    // highlighted.
                    SpannableString spannableString = new SpannableString("[" + item.title + "]" + item.name);
                    spannableString.setSpan(highlightSpan, 0, item.title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh.discountDesc.setText(spannableString);
                }
                // Sale topic and activity info are hidden while address and distance are shown,
                // the reverse of the "DJ" branch.
                vh.saleTopic.setVisibility(View.GONE);
                vh.activityInfo.setVisibility(View.GONE);
                vh.distance.setVisibility(View.VISIBLE);
                vh.address.setVisibility(View.VISIBLE);
                vh.address.setText(item.areaPath);
                vh.distance.setText(item.distanceStr);
            }
        }

        return convertView;
    }
}
