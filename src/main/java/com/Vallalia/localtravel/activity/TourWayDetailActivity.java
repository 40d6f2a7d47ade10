/*
 * Article detail page that fills a stored HTML template with content from the intent and shows it
 * in a WebView. initViews reads content, ref, template name, title and ad link from the intent,
 * then requestTemplate sends the local "template" version to the server. renderTemplate looks the
 * template up by name in the database, replaces ref with the content and loads the result. The
 * back key steps back through web history first.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.Template;
import com.Vallalia.localtravel.protobean.TemplateRequest;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.List;

public class TourWayDetailActivity extends BaseWebActivity {

    private WebView webView;
    String adLink;

    private TextView adLinkView;

    private String content;
    private String ref;
    private String templateName;
    private String title;

    List<Template> templates;

    Context context;
    DatabaseManager localDb;

    private void initViews() {
        //初始化顶部bar
        initTopBar();
        initTitleBar();

        //广告链接
        adLinkView = (TextView) findViewById(R.id.ad_link);

        webView = (WebView) findViewById(R.id.web);
        CommonUtils.setupWebView(this, webView, null, backButton);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are expired, and goes to
        // the network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        content = getIntent().getStringExtra("content");
        ref = getIntent().getStringExtra("ref");
        templateName = getIntent().getStringExtra("template");
        title = getIntent().getStringExtra("title");
        adLink = getIntent().getStringExtra("adLink");

        // AdBannerClickListener gets the activity; adLink has been read from the intent just
        // above.
        adLinkView.setOnClickListener(new AdBannerClickListener(this));
        //设置模板，并渲染
        requestTemplate();
    }

    /**
     * Only sends the request; the page is drawn by renderTemplate, which reads the template from
     * the database.
     */
    private void requestTemplate() {
        Long version = localDb.getDataVersion("template");

        TemplateRequest request = new TemplateRequest.Builder().version(version).build();
        ApiClient.send(this, request, ProtocolService.TEMPLATE, new TemplateCallback(this));
    }

    final void renderTemplate() {
        DatabaseManager db = DatabaseManager.getInstance(context);
        Template template = db.getTemplate(templateName);
        // Nothing is rendered if the template name is not in the local database.
        if (template != null) {
            // replace swaps every literal occurrence of ref; with ref "{{c}}" and content "Hi",
            // "<p>{{c}}</p>" becomes "<p>Hi</p>".
            String html = template.src.replace(ref, content);
            // A null base URL makes relative links resolve against about:blank.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_way_detail);
        context = this;
        localDb = DatabaseManager.getInstance(context);
        initViews();
    }

    /**
     * The page is blanked and loading stopped before the reference is cleared and the base class
     * tears down.
     */
    @Override
    protected void onDestroy() {
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView = null;
        super.onDestroy();
    }

    /**
     * Back steps through WebView history while there is any, and only then goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
