/*
 * Tests the guide list in TourWayActivity and the FAQ list, their detail pages, and how paging
 * offsets and data versions are kept for each destination. setUp resets state and stores thailand
 * as the destination, and dest switches it partway through a test. page builds a detail activity
 * from a captured intent and waits until its WebView has received HTML through
 * loadDataWithBaseURL. It returns that HTML so a test can check the template it was rendered into.
 * The second test also feeds a hand-built ArticleResponse straight into ArticleCallback to reach
 * the full-page case.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.Article;
import com.Vallalia.localtravel.protobean.ArticleResponse;
import com.Vallalia.localtravel.protobean.Faq;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: travel guides and the FAQ, with their paging and data versions. */
@RunWith(AppTestRunner.class)
public class TravelGuideTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
        dest("thailand");
    }

    private static void dest(String code) {
        // Written before each activity is built, so that the next activity asks for this
        // destination's data.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "dest_code", code);
    }

    private static String page(Intent intent, Class<? extends BaseWebActivity> screen) {
        BaseWebActivity detail = Robolectric.buildActivity(screen, intent).setup().get();
        WebView web = (WebView) detail.findViewById(R.id.web);
        // The detail page fills its WebView asynchronously, so this polls for the first
        // loadDataWithBaseURL call instead of reading it at once.
        TravelTests.waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The user pulls the list up from its end. */
    @Test
    public void listsArticlesAndQuestionsAndRendersAnAnswerAndAnArticle() {
        TourWayActivity tour = Robolectric.buildActivity(TourWayActivity.class).setup().get();
        // Waits for thailand's two articles; the paging offset and version after this load are
        // checked in the next test.
        TravelTests.waitFor("articles", () -> tour.tourAdapter.getCount() == 2);
        // the answer and the article are each rendered in their template from the server
        tour.findViewById(R.id.faq).performClick();
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, shadowOf(tour).getNextStartedActivity()).setup().get();
        TravelTests.waitFor("questions", () -> faq.faqAdapter.getCount() == 2);
        View row = faq.faqAdapter.getView(0, null, null);
        assertEquals("中国护照去泰国需要签证吗？", ((TextView) row.findViewById(R.id.faq_title)).getText().toString());
        // The row built from adapter item 0 is clicked at list position 1, because the list's
        // positions run one ahead of the adapter's here.
        faq.faqList.getRefreshableView().performItemClick(row, 1, 0);
        String html = page(shadowOf(faq).getNextStartedActivity(), FAQDetailActivity.class);
        assertTrue(html, html.contains("<body style=\"padding:12px\">可办理落地签"));
        ListView list = tour.listView.getRefreshableView();
        list.performItemClick(null, 1, 0);
        Intent article = shadowOf(tour).getNextStartedActivity();
        assertEquals("清迈慢生活指南", article.getStringExtra("title"));
        html = page(article, TourWayDetailActivity.class);
        assertTrue(html, html.contains("<body><p>周日夜市从塔佩门一直延伸到古城中心。</p></body>"));
    }

    @Test
    public void pagesOnCommitsVersionsPerDestinationAndShowsNoDataWhenEmpty() {
        TourWayActivity tour = Robolectric.buildActivity(TourWayActivity.class).setup().get();
        TravelTests.waitFor("articles", () -> tour.tourAdapter.getCount() == 2);
        DatabaseManager db = DatabaseManager.getInstance(tour);
        // a short page is the last one: its version is kept; asking on finds nothing newer
        assertEquals(2, tour.pageStart);
        assertEquals(Long.valueOf(2), db.getDataVersion("article_thailand"));
        // Pulling up asks for the next page from offset 2; an empty reply is expected, and the
        // load_finish toast signals it.
        TravelTests.pullUp(tour.listView);
        TravelTests.waitFor("the end", () -> tour.getString(R.string.load_finish).equals(ShadowToast.getTextOfLatestToast()));

        // a full page moves the offset on and waits for the last page before keeping its version
        List<Article> full = new ArrayList<Article>();
        // Twenty articles count as a full page: 2 + 20 moves pageStart to 22, and since this is
        // not the last page the stored version stays 2 instead of becoming 9.
        for (int i = 0; i < 20; i++) {
            full.add(new Article.Builder().tid("t" + i).template("article").title("t" + i).build());
        }
        new ArticleCallback(tour).onSuccess(new ArticleResponse.Builder().version(9L).articles(full).build());
        assertEquals(22, tour.pageStart);
        assertEquals(22, tour.tourAdapter.getCount());
        assertEquals(Long.valueOf(2), db.getDataVersion("article_thailand"));
        // The FAQ list keeps its own version under faq_thailand, separate from the articles' key.
        FAQActivity thailand = Robolectric.buildActivity(FAQActivity.class).setup().get();
        TravelTests.waitFor("questions", () -> thailand.faqAdapter.getCount() == 2);
        assertEquals(Long.valueOf(2), db.getDataVersion("faq_thailand"));

        // another destination's guides are asked for with its own version
        dest("japan");
        TourWayActivity japan = Robolectric.buildActivity(TourWayActivity.class).setup().get();
        TravelTests.waitFor("japan's articles", () -> japan.tourAdapter.getCount() == 1);
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        TravelTests.waitFor("japan's questions", () -> faq.faqAdapter.getCount() == 1);
        assertEquals("日本电车怎么买票？", ((Faq) faq.faqAdapter.getItem(0)).question);

        // nothing for this destination: the list ends and says so
        dest("korea");
        // korea has no questions, so the list should end with the load_finish toast, show the
        // no-data view with the net_bad text, and store no faq_korea version at all.
        FAQActivity korea = Robolectric.buildActivity(FAQActivity.class).setup().get();
        TravelTests.waitFor("the no-data view", () -> korea.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(korea.getString(R.string.load_finish), ShadowToast.getTextOfLatestToast());
        assertEquals(korea.getString(R.string.net_bad), ((TextView) korea.findViewById(R.id.no_data)).getText().toString());
        assertNull(db.getDataVersion("faq_korea"));
    }
}
