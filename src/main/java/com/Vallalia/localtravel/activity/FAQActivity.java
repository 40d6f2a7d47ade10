/*
 * Lists frequently asked questions for the destination stored under "dest_code". Cached entries
 * from the local database are shown first. A request then goes out carrying the version cached
 * under "faq_" plus that code, and FaqCallback handles the reply. Pull-to-refresh works only from
 * the end of the list, through FaqRefreshListener.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.Faq;
import com.Vallalia.localtravel.protobean.FaqRequest;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class FAQActivity extends BaseActivity {
    Context context;
    PullToRefreshListView faqList;
    FaqAdapter faqAdapter;
    String destCode;
    Long faqVersion;
    View noDataLayout;
    DatabaseManager dbManager;

    private void initViews() {
        initActivity();
        noDataLayout = findViewById(R.id.noDataLayout);
        faqList = (PullToRefreshListView) findViewById(R.id.tour_list);
        faqList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        faqList.setOnRefreshListener(new FaqRefreshListener(this));
        ListView listView = faqList.getRefreshableView();
        faqAdapter = new FaqAdapter(this, this);
        // The adapter is set on the pull-to-refresh wrapper, while item clicks are registered on
        // the inner ListView from getRefreshableView.
        faqList.setAdapter(faqAdapter);
        listView.setOnItemClickListener(new FaqItemClickListener(this));
        // destCode must be read before the two loads, because both use it as their key.
        destCode = PreferenceUtil.getString(this, "dest_code");
        loadCachedFaqs();
        loadFaqs();
    }

    private void loadCachedFaqs() {
        List<Faq> faqs = dbManager.getFaqs(destCode);
        faqAdapter.addFaqs(faqs);
    }

    /**
     * Re-reads the cached version on each call, so every request carries the version stored at the
     * moment it is sent.
     */
    final void loadFaqs() {
        faqVersion = dbManager.getDataVersion("faq_" + destCode);
        FaqRequest request = new FaqRequest.Builder().destCode(destCode).version(faqVersion).build();
        ApiClient.send(this, request, ProtocolService.FAQ_LIST, new FaqCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        context = this;
        // dbManager is created before initViews, because loadCachedFaqs and loadFaqs both use it.
        dbManager = DatabaseManager.getInstance(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
