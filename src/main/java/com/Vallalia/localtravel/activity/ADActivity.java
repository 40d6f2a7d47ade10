/*
 * Shows a web page whose address arrives in the launching intent's "adUrl" extra. onCreate sets
 * the layout before initWebView, because initWebView looks up the title bar and web view from that
 * layout. The view is prepared by CommonUtils.setupWebView with the shared title-bar buttons, and
 * the back key walks the page history before leaving the screen.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;

public class ADActivity extends BaseWebActivity {
    private String adUrl;
    private WebView webView;

    private void initWebView() {
        initActivity();
        initTitleBar();
        webView = (WebView) findViewById(R.id.web);
        CommonUtils.setupWebView(this, webView, centerButton, backButton);
        // A missing or empty extra leaves the view without loading anything.
        if (!TextUtils.isEmpty(adUrl)) {
            webView.loadUrl(adUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        adUrl = getIntent().getStringExtra("adUrl");
        initWebView();
    }

    @Override
    protected void onDestroy() {
        // Loads a blank page, stops loading and destroys the view before dropping the reference, so
        // content stops running once the activity goes away.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates within the page history while any exists; otherwise the default handling
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
