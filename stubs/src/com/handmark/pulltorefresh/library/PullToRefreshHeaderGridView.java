// Stand-in for the PullToRefreshHeaderGridView add-on of Android-PullToRefresh: pull-to-refresh around a grid with header rows (a_2).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshHeaderGridView extends PullToRefreshAdapterViewBase<a_2> {

    public PullToRefreshHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected final a_2 createRefreshableView(Context context, AttributeSet attrs) {
        a_2 grid = new a_2(context, attrs);
        grid.setId(R.id.gridview);
        return grid;
    }
}
