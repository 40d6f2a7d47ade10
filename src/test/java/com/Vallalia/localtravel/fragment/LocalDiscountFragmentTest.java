/*
 * Tests the discount tab in MainActivity: its grid with a banner, paging on pull-up, filters by
 * type, city and price, and reloading when the destination changes. setUp keeps the
 * ActivityController so a test can pause and resume the activity, and it waits for the first
 * discounts to arrive. Any filter change reloads the first page, which waitForReload detects as
 * pageStart back at 20 with the expected count. pick imitates a list drawing its rows, and pullUp
 * imitates a finger dragging the grid.
 */
package com.Vallalia.localtravel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.activity.ADActivity;
import com.Vallalia.localtravel.activity.DestActivity;
import com.Vallalia.localtravel.activity.MainActivity;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.protobean.LocalDiscount;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class LocalDiscountFragmentTest {
    /**
     * Kept so that changingDestinationReloadsTheTab can pause and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private LocalDiscountFragment fragment;

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Found by tag right after setup, with no tab click, so this fragment is present as soon
        // as MainActivity starts.
        fragment = (LocalDiscountFragment) main.getSupportFragmentManager().findFragmentByTag("discount");
        TravelTests.waitFor("discounts", () -> fragment.gridAdapter.getCount() > 0);
    }

    private List<Double> prices() {
        List<Double> prices = new ArrayList<Double>();
        // Collects each item's price in grid order for the sorting and filtering checks.
        for (int i = 0; i < fragment.gridAdapter.getCount(); i++) {
            prices.add(((LocalDiscount) fragment.gridAdapter.getItem(i)).price);
        }
        return prices;
    }

    /** Waits for the reloaded first page (pageStart back at 20). */
    private void waitForReload(int count) {
        // The first test asserts that pageStart is 20 after a first page of six items, so 20
        // together with the expected count means the reloaded first page has arrived.
        TravelTests.waitFor(count + " discounts", () -> fragment.pageStart == 20 && fragment.gridAdapter.getCount() == count);
    }

    /** Opens a filter tab's popup and taps the row at position, as the list draws its rows. */
    private void pick(DiscountFilterAdapter adapter, int position) {
        // A new ListView serves as the parent. Every row is bound once, as a list would bind them,
        // and then the chosen row is bound again and its rl view clicked.
        ListView list = new ListView(main);
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getView(i, null, list);
        }
        adapter.getView(position, null, list).findViewById(R.id.rl).performClick();
    }

    /** Scrolls to the end of the grid and drags it up past the footer, as a finger does. */
    private void pullUp() {
        // Selecting one past the last item moves the grid to its end, and idling lets that scroll
        // settle before the drag starts.
        fragment.gridView.getRefreshableView().setSelection(fragment.gridAdapter.getCount() + 1);
        ShadowLooper.idleMainLooper();
        TravelTests.pullUp(fragment.gridView);
    }

    @Test
    public void showsDiscountsAndBannerOpensItemPagesAndPagesOnPull() {
        // The first page holds six discounts. The banner holds two ads, with one indicator for
        // each ad.
        assertEquals(6, fragment.gridAdapter.getCount());
        TravelTests.waitFor("banner", () -> fragment.bannerAdapter.getCount() == 2);
        assertEquals(2, fragment.indicators.length);
        assertEquals("泰国", fragment.destButton.getText().toString());

        // The banner takes the first two grid positions.
        fragment.gridView.getRefreshableView().performItemClick(null, 2, 2);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(((LocalDiscount) fragment.gridAdapter.getItem(0)).linkUrl, page.getStringExtra("adUrl"));

        // Six items make a short page, so pulling up should find nothing more: the load_finish
        // toast shows, the count stays 6 and pageStart stays 20.
        pullUp();
        TravelTests.waitFor("the end of the list", () -> main.getString(R.string.load_finish).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, fragment.gridAdapter.getCount());
        assertEquals(20, fragment.pageStart);
    }

    @Test
    public void filtersByTypeAndCity() {
        // Checking the type button should load five type rows. Picking row 1 sets the button's
        // label and reloads two discounts, priced 320 and 88.
        fragment.typeButton.setChecked(true);
        TravelTests.waitFor("filter groups", () -> fragment.typeAdapter.getCount() == 5);
        pick(fragment.typeAdapter, 1);
        assertEquals("美食", fragment.typeButton.getText().toString());
        waitForReload(2);
        assertTrue(prices().contains(320.0) && prices().contains(88.0));

        // The city filter adds to the type filter: row 2 narrows the grid to the single item
        // priced 88.
        fragment.destinationButton.setChecked(true);
        pick(fragment.destAdapter, 2);
        assertEquals("清迈", fragment.destinationButton.getText().toString());
        waitForReload(1);
        assertEquals(88.0, prices().get(0), 0);
    }

    @Test
    public void ordersByPriceAndRefusesABadRange() {
        // Descending order puts 560 first and the lowest value, -1.0, last.
        fragment.priceOrderButton.setChecked(true);
        fragment.priceDescView.performClick();
        waitForReload(6);
        assertEquals(560.0, prices().get(0), 0);
        assertEquals(-1.0, prices().get(5), 0);

        // The ascending reload is detected by its first price, 88, because the count is still 6
        // from the previous order.
        fragment.priceAscView.performClick();
        TravelTests.waitFor("low to high", () -> fragment.gridAdapter.getCount() == 6 && prices().get(0) == 88.0);

        // A from-value above the to-value is refused with the illegal_data toast and no reload, so
        // pageStart stays at 20.
        fragment.priceFromEdit.setText("400");
        fragment.priceToEdit.setText("100");
        fragment.priceLayout.findViewById(R.id.save).performClick();
        assertEquals(main.getString(R.string.illegal_data), ShadowToast.getTextOfLatestToast());
        assertEquals(20, fragment.pageStart);

        // The valid range from 100 to 400 reloads three discounts, with 120 first.
        fragment.priceFromEdit.setText("100");
        fragment.priceToEdit.setText("400");
        fragment.priceLayout.findViewById(R.id.save).performClick();
        waitForReload(3);
        assertEquals(120.0, prices().get(0), 0);
    }

    @Test
    public void changingDestinationReloadsTheTab() {
        fragment.destButton.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(DestActivity.class.getName(), pick.getComponent().getClassName());

        // What the destination screen stores when a destination is tapped.
        PreferenceUtil.putString(main, "dest_code", "japan");
        PreferenceUtil.putString(main, "dest_name", "日本");
        // Pausing and resuming makes the fragment read the stored destination again. It should
        // relabel its button with the new name and load japan's two discounts.
        controller.pause().resume();
        assertEquals("日本", fragment.destButton.getText().toString());
        TravelTests.waitFor("japan's discounts", () -> fragment.gridAdapter.getCount() == 2);

        // The banner now shows japan's one ad, and tapping it opens that ad's link.
        TravelTests.waitFor("japan's banner", () -> fragment.bannerAdapter.getCount() == 1);
        // Idling lets the pager create the page view for the single ad before it is read as child
        // 0.
        ShadowLooper.idleMainLooper();
        assertEquals(1, fragment.viewPager.getChildCount());
        View page = fragment.viewPager.getChildAt(0);
        assertEquals("樱花季自由行", ((TextView) page.findViewById(R.id.desc)).getText().toString());
        page.findViewById(R.id.image).performClick();
        assertEquals("http://travel.example/topic/sakura", shadowOf(main).getNextStartedActivity().getStringExtra("adUrl"));
    }
}
