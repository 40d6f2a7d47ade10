package com.Vallalia.localman.view;

/**
 * Gets a view's new and old size, as (new width, new height, old width, old height).
 */
public interface ViewScrollListener {
    void onScroll(int l, int t, int oldl, int oldt);
}
