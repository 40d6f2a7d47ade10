/*
 * Checks three simple pages: about shows the version name and closes on back, the ad page loads
 * its adUrl extra and takes the page title as its heading, and the preferential info list starts
 * empty with pull disabled.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 10: about, the ad page and the preferential info page. */
@RunWith(AppTestRunner.class)
public class InfoPagesTest {

    @Test
    public void aboutShowsVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void adPageLoadsItsLinkAndTakesThePageTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class)
                .putExtra("adUrl", "http://travel.example/topic/food");
        ADActivity ad = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        WebView web = (WebView) ad.findViewById(R.id.web);
        assertEquals("http://travel.example/topic/food", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView fetches nothing, so the title callback is called by hand to check
        // that the heading follows it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "曼谷美食地图");
        assertEquals("曼谷美食地图", ad.centerButton.getText().toString());
        ad.findViewById(R.id.web_close).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void preferentialInfoIsAnEmptyListWithoutPull() {
        PreferentialInfoActivity page = Robolectric.buildActivity(PreferentialInfoActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) page.findViewById(R.id.preferential_info_list);
        // DISABLED mode means the list can't be pulled to load anything.
        assertEquals(PullToRefreshBase.Mode.DISABLED, list.getMode());
        assertTrue(list.getRefreshableView().getAdapter().isEmpty());
    }
}
