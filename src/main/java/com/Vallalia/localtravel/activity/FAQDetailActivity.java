/*
 * Shows an FAQ answer by filling an HTML template. The intent carries the answer text, a
 * placeholder string and the template name. If the template is in the local database, each
 * occurrence of the placeholder in its source is replaced with the text and the result is loaded
 * as HTML. Otherwise the template list is requested from the server and handled by
 * FaqTemplateCallback. The back key steps back through the page history first.
 */
package com.Vallalia.localtravel.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.Template;
import com.Vallalia.localtravel.protobean.TemplateRequest;
import com.Vallalia.localtravel.common.CommonUtils;

import java.util.List;

public class FAQDetailActivity extends BaseWebActivity {
    WebView webView;
    String content;
    String ref;
    String templateName;
    List<Template> templates;

    private void initContent() {
        initActivity();
        initTitleBar();
        webView = (WebView) findViewById(R.id.web);
        // Passes null for the center button, so only the close button is handed to the view setup.
        CommonUtils.setupWebView(this, webView, null, backButton);
        content = getIntent().getStringExtra("content");
        ref = getIntent().getStringExtra("ref");
        templateName = getIntent().getStringExtra("template");
        DatabaseManager dbManager = DatabaseManager.getInstance(this);
        Template template = dbManager.getTemplate(templateName);
        if (template != null) {
            // String.replace swaps every literal occurrence: source "<p>{c}</p>" with ref "{c}"
            // and content "Yes" gives "<p>Yes</p>". Both ref and content must be non-null, as
            // String.replace rejects null.
            String src = template.src.replace(ref, content);
            // With a null base URL, relative links in the template have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, src, "text/html", "utf-8", null);
        } else {
            loadTemplate();
        }
    }

    private void loadTemplate() {
        TemplateRequest request = new TemplateRequest.Builder().build();
        ApiClient.send(this, request, ProtocolService.TEMPLATE, new FaqTemplateCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);
        initContent();
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and stops loading before dropping the reference, so content stops
        // running once the screen closes.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
