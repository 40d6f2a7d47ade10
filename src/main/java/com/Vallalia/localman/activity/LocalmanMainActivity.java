/*
 * Shows a web page and, on each resume, refreshes the unread count shown next to the chat button.
 * The store worker reads the count, and the Integer is delivered on the activity handler. From
 * there it is re-sent as message 0 to unreadHandler, whose UnreadCountHandler gets the count as
 * the message object.
 */
package com.Vallalia.localman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.TextView;

import com.Vallalia.localman.R;
import com.Vallalia.localman.ViewIdRes;
import com.Vallalia.localman.database.RecentContactDispatcher;
import com.Vallalia.localman.notify.UrlConfig;

/**
 * A web page (extra "url", else the index page) with a button to the conversation list that shows
 * the unread count.
 */
public class LocalmanMainActivity extends LocalmanIMBaseActivity {

    TextView statusView;

    private final Handler unreadHandler = new Handler(new UnreadCountHandler(this));

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.localman_main);
        this.statusView = (TextView) findViewById(ViewIdRes.textView);
        findViewById(ViewIdRes.chatButton).setOnClickListener(v -> startActivity(new Intent(this, LocalmanRosterActivity.class)));
        WebView webView = (WebView) findViewById(ViewIdRes.webView);
        webView.setWebViewClient(new MainWebViewClient(this));
        // With no extras bundle, or no "url" extra in it, the index page is loaded.
        String url = this.extras != null ? this.extras.getString("url") : null;
        webView.loadUrl(url != null ? url : UrlConfig.indexUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is read again on every resume, and the callback wraps it as what 0 with the
        // count in obj for unreadHandler.
        new RecentContactDispatcher(getHandler()).unreadCount(count -> this.unreadHandler.obtainMessage(0, count).sendToTarget());
    }

    /** Every link opens in the page itself. */
    boolean handleUrl(WebView view, String url) {
        return false;
    }
}
