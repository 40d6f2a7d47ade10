package com.Vallalia.localman.view;

/**
 * Gets a view's new and old size, as (new width, new height, old width, old height).
 */
public interface OnResizeListener {
    /**
     * The old sizes are 0 when the view has just been added to the hierarchy.
     */
    void onResize(int w, int h, int oldw, int oldh);
}
