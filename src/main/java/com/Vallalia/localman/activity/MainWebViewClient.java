package com.Vallalia.localman.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that delegates URL handling back to the parent activity.
 */
class MainWebViewClient extends WebViewClient {

    final LocalmanMainActivity activity;

    MainWebViewClient(LocalmanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Whatever handleUrl returns decides the outcome. True means the WebView does not load the
        // URL itself.
        return activity.handleUrl(view, url);
    }
}
