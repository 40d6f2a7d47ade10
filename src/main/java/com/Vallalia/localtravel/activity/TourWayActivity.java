/*
 * Travel article list for the destination stored in "dest_code". A FAQ view and the list items
 * have their own click listeners. Pulling at the end of the list goes to TourWayRefreshListener.
 * Each request carries the page size, the start offset and the locally stored article version for
 * the destination, and ArticleCallback handles the reply.
 */
package com.Vallalia.localtravel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.Article;
import com.Vallalia.localtravel.protobean.ArticleRequest;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TourWayActivity extends BaseActivity {

    ImageLoader imageLoader = ImageLoader.getInstance();

    View emptyView;
    PullToRefreshListView listView;
    TourWayListAdapter tourAdapter;

    Context context;
    DatabaseManager localDb;
    Long articleVersion;

    String destCode;
    /**
     * Number of articles asked for per request, together with pageStart as the offset.
     */
    int pageSize = 20;
    int pageStart = 0;

    boolean articlesSaved = false;

    private void initViews() {
        //初始化顶部bar
        initTopBar();

        TextView faq = (TextView) findViewById(R.id.faq);
        faq.setOnClickListener(new TourWayFaqClickListener(this));

        //内容列表
        emptyView = findViewById(R.id.noDataLayout);
        listView = (PullToRefreshListView) findViewById(R.id.tour_list);
        // PULL_FROM_END allows only a pull at the bottom of the list, which fires
        // TourWayRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        // The item click listener goes on the inner ListView that the pull-to-refresh wrapper
        // holds.
        ListView list = listView.getRefreshableView();
        tourAdapter = new TourWayListAdapter(this, this);
        listView.setAdapter(tourAdapter);
        list.setOnItemClickListener(new TourWayItemClickListener(this));

        listView.setOnRefreshListener(new TourWayRefreshListener(this));

        //获取旅游攻略
        destCode = PreferenceUtil.getString(this, "dest_code");
        // Cached articles are shown first, then the server is asked for updates using the stored
        // "article_<destination>" version.
        loadLocalArticles();
        requestArticles();
    }

    /**
     * Shows what the database already has for destCode, so destCode must be set before this call.
     */
    private void loadLocalArticles() {
        List<Article> data = localDb.getArticles(destCode);
        tourAdapter.addArticles(data);
    }

    /**
     * The version key depends on the destination; for "thailand" it is "article_thailand". It is
     * read again on every call, so each request carries the latest stored version. With the
     * starting values, the first request asks for 20 articles from offset 0.
     */
    final void requestArticles() {
        articleVersion = localDb.getDataVersion("article_" + destCode);
        ArticleRequest request = new ArticleRequest.Builder()
            .size(pageSize).start(pageStart)
            .location(destCode).version(articleVersion)
            .build();

        ApiClient.send(this, request, ProtocolService.ARTICLE, new ArticleCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_way);

        context = this;
        // Must be set before initViews, which reads articles and versions from it.
        localDb = DatabaseManager.getInstance(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
