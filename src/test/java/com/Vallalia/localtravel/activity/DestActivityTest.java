/*
 * Opens the destination picker from the country label on MainActivity's assistant tab, checks that
 * the current destination is marked, and picks another one, which must return result 99 and
 * relabel the tab once MainActivity resumes.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the destination picker. */
@RunWith(AppTestRunner.class)
public class DestActivityTest {

    @Test
    public void marksTheCurrentDestinationAndPickingOneChangesTheTabs() throws Exception {
        TravelTests.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_assitant).performClick();
        // The fragment transaction runs at once, so the tab's views exist before findViewById.
        main.getSupportFragmentManager().executePendingTransactions();
        TextView country = (TextView) main.findViewById(R.id.country);
        assertEquals("泰国", country.getText().toString());
        country.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;

        DestActivity dest = Robolectric.buildActivity(DestActivity.class, pick).setup().get();
        // The server lists three destinations, with Thailand first and Japan second.
        TravelTests.waitFor("destinations", () -> dest.destAdapter.getCount() == 3);
        View thailand = dest.destAdapter.getView(0, null, null);
        View japan = dest.destAdapter.getView(1, null, null);
        assertEquals("泰国", ((TextView) thailand.findViewById(R.id.item_name)).getText().toString());
        // Only the current destination shows the selected mark.
        assertEquals(View.VISIBLE, thailand.findViewById(R.id.selected).getVisibility());
        assertEquals(View.GONE, japan.findViewById(R.id.selected).getVisibility());

        japan.findViewById(R.id.rl).performClick();
        assertEquals(99, shadowOf(dest).getResultCode());
        assertTrue(dest.isFinishing());
        // The label is refreshed on pause and resume, because the picker's result is not delivered
        // to MainActivity in this test.
        controller.pause().resume();
        assertEquals("日本", country.getText().toString());
    }
}
