/*
 * Robolectric tests for the map screen. The first stores a destination code, builds MapActivity
 * and checks the map URL its WebView loaded. It then opens the filter popup, waits for the
 * place-type list and taps one row, which should close the popup and reload the map with a type
 * parameter. The second test calls the WebView's chrome and view clients directly. A geolocation
 * prompt has to wait for the user's answer in a dialog, and a link with no host is handed back to
 * the same WebView.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 3: the destination's map page and its place-type filter. */
@RunWith(AppTestRunner.class)
public class MapActivityTest {

    @Test
    public void showsTheDestinationMapAndFiltersItByPlaceType() throws Exception {
        TravelTests.reset();
        // The map URL is built from this stored code, so it is written before the activity is
        // created, and thailand appears as a path segment in the URL checked below.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "dest_code", "thailand");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        WebView web = (WebView) map.findViewById(R.id.web_map);
        assertEquals("https://api.service.example/poi/thailand/map", shadowOf(web).getLastLoadedUrl());

        map.findViewById(R.id.filter).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The place types arrive asynchronously, so the test polls until the adapter holds five
        // rows: row 0 starts out selected, and row 4 is the one tapped below.
        TravelTests.waitFor("place types", () -> map.poiAdapter.getCount() == 5);
        View all = map.poiAdapter.getView(0, null, null);
        assertEquals("全部类型", ((TextView) all.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.VISIBLE, all.findViewById(R.id.selected).getVisibility());
        View shopping = map.poiAdapter.getView(4, null, null);
        assertEquals("购物", ((TextView) shopping.findViewById(R.id.item_name)).getText().toString());

        // Tapping the row's rl view is expected to close the popup, append its index 4 as the type
        // query parameter, and clear the selected marker on row 0.
        shopping.findViewById(R.id.rl).performClick();
        assertFalse(popup.isShowing());
        assertEquals("https://api.service.example/poi/thailand/map?type=4", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, map.poiAdapter.getView(0, null, null).findViewById(R.id.selected).getVisibility());
    }

    @Test
    public void asksTheUserBeforeAPageGetsTheLocationAndLoadsLinksWithoutAHost() throws Exception {
        TravelTests.reset();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        WebView web = (WebView) map.findViewById(R.id.web_map);
        // answer[0] records that the callback ran at all and answer[1] the allow flag it received,
        // so "not answered yet" can be told apart from "denied".
        boolean[] answer = new boolean[2];
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://travel.example",
                (origin, allow, retain) -> { answer[0] = true; answer[1] = allow; });
        // The prompt must not answer on its own; the decision waits for a button in the dialog.
        assertFalse(answer[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the tasks queued on the main looper so that anything the click posted has run
        // before the callback is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(answer[0]);
        assertFalse(answer[1]);

        // The client is expected to claim the link by returning true and then load it into the
        // same WebView, so it appears as the last loaded URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:guide@travel.example"));
        assertEquals("mailto:guide@travel.example", shadowOf(web).getLastLoadedUrl());
    }
}
