// Stand-in for the add-on's HeaderGridView: a GridView whose addHeaderView(View) adds a full-width header row above the items.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderGridView extends GridView {

    private final List<View> headers = new ArrayList<View>();

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a header row; call before setAdapter. Each header takes one row of cells, so item positions start after them. */
    public void addHeaderView(View header) {
        // This stub makes no check that setAdapter has not run yet, unlike the Android Open Source
        // Project's HeaderGridView, which throws IllegalStateException when a plain adapter is
        // already set. Here, a header added after an adapter that was set with no headers is never
        // shown.
        headers.add(header);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(headers.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    int columns() {
        return Math.max(1, getNumColumns());
    }

    /** The header, laid out across the whole grid from its first cell. */
    class FullWidthCell extends FrameLayout {
        FullWidthCell(View header) {
            super(header.getContext());
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            addView(header);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** An empty cell beside a header, as tall as it. */
    static class FillerCell extends View {
        final View cell;

        FillerCell(Context context, View cell) {
            super(context);
            this.cell = cell;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), cell.getMeasuredHeight());
        }
    }

    class HeaderAdapter implements ListAdapter {
        final ListAdapter items;
        final List<View> cells = new ArrayList<View>();

        HeaderAdapter(ListAdapter items) {
            this.items = items;
        }

        int headerCells() {
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + items.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : items.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : items.getItemId(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return items.getView(position - headerCells(), convertView, parent);
            }
            if (cells.size() != headerCells()) {
                cells.clear();
                for (View header : headers) {
                    View first = new FullWidthCell(header);
                    cells.add(first);
                    for (int i = 1; i < columns(); i++) {
                        cells.add(new FillerCell(getContext(), first));
                    }
                }
            }
            return cells.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCells() ? AdapterView.ITEM_VIEW_TYPE_IGNORE : items.getItemViewType(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return items.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && items.isEnabled(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean hasStableIds() {
            return items.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            items.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            items.unregisterDataSetObserver(observer);
        }
    }
}
