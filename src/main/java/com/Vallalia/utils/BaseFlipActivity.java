package com.Vallalia.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Base of the chat screens: a handler on the UI thread for posted work and for delivered results,
 * and the extras the screen was started with.
 */
public class BaseFlipActivity extends Activity {

    private Handler handler;

    /** Where net2.ResultCallback results are delivered; the UI thread. */
    protected Handler callbackHandler;

    /** The starting intent's extras, or null when it had none. */
    protected Bundle extras;

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate on the UI thread, so it runs on the main looper; both handlers are
        // null before onCreate.
        handler = new Handler();
        // One handler for both, so posted work and delivered results run in the order they were
        // posted.
        callbackHandler = handler;
        extras = getIntent().getExtras();
    }
}
