// Stand-in for the PullToRefreshHeaderGridView add-on of Android-PullToRefresh: pull-to-refresh around a grid with header rows (HeaderGridView).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshHeaderGridView extends PullToRefreshAdapterViewBase<HeaderGridView> {

    public PullToRefreshHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected final HeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
        HeaderGridView grid = new HeaderGridView(context, attrs);
        grid.setId(R.id.gridview);
        return grid;
    }
}
