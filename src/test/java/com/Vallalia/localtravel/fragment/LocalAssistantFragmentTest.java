/*
 * Opens MainActivity's assistant tab, waits for its ad pager to hold one ad and checks the
 * destination button's label. It then clicks each entry view in turn and expects the matching
 * activity to start, and finally expects the country button to start DestActivity for a result.
 */
package com.Vallalia.localtravel.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.activity.AskWayActivity;
import com.Vallalia.localtravel.activity.DestActivity;
import com.Vallalia.localtravel.activity.ExchangeRateActivity;
import com.Vallalia.localtravel.activity.MainActivity;
import com.Vallalia.localtravel.activity.MapActivity;
import com.Vallalia.localtravel.activity.TourWayActivity;
import com.Vallalia.localtravel.activity.VideoStrategyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class LocalAssistantFragmentTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
    }

    @Test
    public void showsAdsAndDestinationAndOpensEachEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_assitant).performClick();
        // Runs the pending tab transaction so that findFragmentByTag can return the assistant
        // fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        LocalAssistantFragment fragment = (LocalAssistantFragment) main.getSupportFragmentManager().findFragmentByTag("assistant");
        TravelTests.waitFor("ads", () -> fragment.pagerAdapter.getCount() == 1);
        assertEquals("泰国", fragment.countryButton.getText().toString());

        // The two arrays pair up by index, so an entry and its screen must sit at the same place
        // in each. Each click's intent is popped right after the click, which keeps the clicks and
        // the checks in step.
        int[] entries = { R.id.map, R.id.ask_way, R.id.exchange_rate, R.id.tour_way, R.id.video };
        Class<?>[] screens = { MapActivity.class, AskWayActivity.class, ExchangeRateActivity.class,
                TourWayActivity.class, VideoStrategyActivity.class };
        for (int i = 0; i < entries.length; i++) {
            fragment.getView().findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        fragment.countryButton.performClick();
        assertEquals(DestActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
