package com.Vallalia.localman.view;

import android.view.View;

/**
 * Told by a PullLayout how far its header is pulled: 3 not far enough, 2 far enough to let go,
 * 4 let go there (load).
 */
public interface OnPullListener {
    /**
     * Called only when the state differs from the last one, and reset back to 0 is never reported.
     */
    void onPullStateChanged(View view, int state);

    void onHoldInit(View view);
}
