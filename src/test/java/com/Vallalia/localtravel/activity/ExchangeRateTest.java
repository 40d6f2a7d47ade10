/*
 * Checks ExchangeRateActivity's currency conversion. It loads default currencies and a rate from
 * the server, switches the target currency through a popup and converts in both directions. The
 * second test checks ExchangeRateCallback's fallback: failed or empty answers restore the rate
 * stored in DatabaseManager, and a pair with no stored rate clears the display and stops
 * conversion.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.Rate;
import com.Vallalia.localtravel.protobean.RateResponse;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 4: the currency converter. */
@RunWith(AppTestRunner.class)
public class ExchangeRateTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
    }

    private static void waitForRate(ExchangeRateActivity rate, String text) {
        // The rate arrives later from the server, so the test polls until the displayed text
        // matches.
        TravelTests.waitFor(text, () -> rate.rateValue.getText().toString().equals(text));
    }

    @Test
    public void takesDefaultsFromTheServerPicksACurrencyAndConvertsBothWays() {
        ExchangeRateActivity rate = Robolectric.buildActivity(ExchangeRateActivity.class).setup().get();
        waitForRate(rate, "1CNY=5.1282THB");
        assertEquals("THB", rate.toCode.getText().toString());
        assertEquals(rate.getString(R.string.update_time, "2024-04-01 10:00:00"), rate.updateTime.getText().toString());

        rate.findViewById(R.id.currency_to).performClick();
        assertTrue(rate.popupWindow.isShowing());
        assertEquals(10, rate.currencyAdapter.getCount());
        rate.currencyAdapter.getView(1, null, null).findViewById(R.id.rl).performClick();
        assertTrue(!rate.popupWindow.isShowing());
        // The picked currency is saved as code and name joined by an underscore.
        assertEquals("USD_美元", PreferenceUtil.getString(rate, "toDefault"));
        waitForRate(rate, "1CNY=0.1408USD");

        rate.toAmount.setText("71");
        // Typing the target amount converts backwards by division: 71 / 0.1408 ≈ 504.26.
        assertEquals("504.26", rate.fromAmount.getText().toString());
        // Focusing fromAmount makes it the field that drives conversion, so the forward direction
        // applies: 100 × 0.1408 = 14.08.
        rate.fromAmount.requestFocus();
        rate.fromAmount.setText("100");
        assertEquals("14.08", rate.toAmount.getText().toString());
    }

    @Test
    public void aFailedRequestFallsBackToTheStoredRateOrStopsConverting() {
        ExchangeRateActivity rate = Robolectric.buildActivity(ExchangeRateActivity.class).setup().get();
        waitForRate(rate, "1CNY=5.1282THB");
        DatabaseManager db = DatabaseManager.getInstance(rate);
        // The rates are saved to the database after they are displayed, so the test polls until
        // they are stored.
        TravelTests.waitFor("the stored rates", () -> db.getRate("CNY", "THB") != null);
        Rate stored = db.getRate("CNY", "THB");
        // Forcing the rate to 1.0 makes any restore of the stored 5.1282 visible.
        rate.applyRate(new Rate.Builder(stored).rate(1.0).build());

        // A failed request reapplies the rate stored for CNY to THB.
        new ExchangeRateCallback(rate, "CNY", "THB").onFailure(1);
        assertEquals(5.1282, rate.exchangeRate, 0);
        assertEquals("1CNY=5.1282THB", rate.rateValue.getText().toString());
        rate.applyRate(new Rate.Builder(stored).rate(1.0).build());
        // A successful answer with no rates falls back to the stored rate the same way.
        new ExchangeRateCallback(rate, "CNY", "THB").onSuccess(new RateResponse.Builder().rates(new ArrayList<Rate>()).build());
        assertEquals(5.1282, rate.exchangeRate, 0);

        // XYZ has no stored rate, so the failure shows the error text and clears the rate.
        new ExchangeRateCallback(rate, "CNY", "XYZ").onFailure(1);
        assertEquals(rate.getString(R.string.get_data_fail), rate.updateTime.getText().toString());
        assertEquals("", rate.rateValue.getText().toString());
        rate.fromAmount.requestFocus();
        rate.fromAmount.setText("100");
        // With no rate, typing an amount leaves the other side empty.
        assertEquals("", rate.toAmount.getText().toString());
    }
}
