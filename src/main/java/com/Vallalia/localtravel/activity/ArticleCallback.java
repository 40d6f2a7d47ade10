package com.Vallalia.localtravel.activity;

import android.view.View;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.Article;
import com.Vallalia.localtravel.protobean.ArticleResponse;

import java.util.List;

/**
 * article返回回调处理类.
 */
class ArticleCallback implements ResponseCallback<ArticleResponse> {

    /**
     * Page loader for the article list: successes append a page and advance the offset, failures
     * end the refresh and may mark the list complete.
     */
    final TourWayActivity activity;

    ArticleCallback(TourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode) {
        activity.listView.onRefreshComplete();
        // Error code 0 is treated as a finished load, not a network fault: the stored version is
        // committed only if every save so far succeeded.
        if (errorCode == 0) {
            if (activity.articlesSaved) {
                activity.localDb.saveDataVersion("article_" + activity.destCode, activity.articleVersion);
            }
            CommonUtils.showToast(activity.context, R.string.load_finish);
        }
        // The error view appears only when nothing is listed yet, so a failed later page keeps the
        // rows already shown.
        if (activity.tourAdapter.getCount() < 1) {
            activity.emptyView.setVisibility(View.VISIBLE);
            ((TextView) activity.findViewById(R.id.no_data)).setText(activity.getString(R.string.net_bad));
        }
    }

    @Override
    public void onSuccess(ArticleResponse response) {
        List<Article> articles = response.articles;
        activity.articleVersion = response.version;
        // articlesSaved holds whether this page was saved locally; the version is committed only while
        // every save so far succeeded.
        activity.articlesSaved = activity.localDb.saveArticles(articles, response.version, activity.destCode)
                && (activity.pageStart == 0 || activity.articlesSaved);
        activity.tourAdapter.addArticles(articles);
        activity.listView.onRefreshComplete();
        // pageStart is the offset of the next request, e.g. 20 after one full page of 20.
        activity.pageStart += articles.size();
        // A short page, e.g. 7 of 20, is taken as the last one, so the version is stored then.
        if (articles.size() < activity.pageSize && activity.articlesSaved) {
            activity.localDb.saveDataVersion("article_" + activity.destCode, activity.articleVersion);
        }
    }
}
