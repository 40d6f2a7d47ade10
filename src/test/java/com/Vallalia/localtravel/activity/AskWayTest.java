/*
 * Exercises the ask-the-way cards for the "thailand" destination. A card is added from
 * AddCardActivity's place list, which is searched and cleared on the way. The card's map page is
 * then opened, and the card is deleted in edit mode. Each step is checked in the adapter and in
 * DatabaseManager. The second test checks that ClearableEditText clears its text only when
 * focused.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.PoiInfo;
import com.Vallalia.localtravel.widget.ClearableEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 2: ask-the-way cards. */
@RunWith(AppTestRunner.class)
public class AskWayTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
        // The destination code must be stored before any activity reads it.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "dest_code", "thailand");
    }

    @Test
    public void addsACardFromThePlaceListOpensItsMapAndDeletesIt() {
        AskWayActivity askWay = Robolectric.buildActivity(AskWayActivity.class).setup().get();
        GridView grid = (GridView) askWay.findViewById(R.id.way_card);
        // With no saved cards the grid holds a single item, and clicking it opens AddCardActivity
        // for a result.
        assertEquals(1, askWay.wayAdapter.getCount());
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult addIntent = shadowOf(askWay).getNextStartedActivityForResult();
        assertEquals(AddCardActivity.class.getName(), addIntent.intent.getComponent().getClassName());

        // the destination's places from the server, under sticky headers named by type
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, addIntent.intent).setup().get();
        TravelTests.waitFor("places", () -> add.cardAdapter.getCount() == 4);
        // Headers are asked for by item position: items 0–1 sit under one type and items 2–3 under
        // the next.
        assertEquals("景点", ((TextView) add.cardAdapter.getHeaderView(0, null, null).findViewById(R.id.text1)).getText().toString());
        assertEquals("购物", ((TextView) add.cardAdapter.getHeaderView(2, null, null).findViewById(R.id.text1)).getText().toString());

        add.searchEditText.requestFocus();
        add.searchEditText.setText("Wat");
        // Filtering runs on the IME search action, not on each keystroke; "Wat" matches 2 of the 4
        // places.
        add.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, add.cardAdapter.getCount());
        assertEquals("卧佛寺", ((PoiInfo) add.cardAdapter.getItem(0)).nameCN);
        add.searchEditText.setText("Louvre");
        add.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the no-data toast.
        assertEquals(add.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        add.searchEditText.setText("");
        // Clearing the text brings back all 4 places without another search action.
        assertEquals(4, add.cardAdapter.getCount());

        ((se.emilsjolander.stickylistheaders.StickyListHeadersListView) add.findViewById(R.id.card_list))
                .getWrappedList().performItemClick(null, 0, 0);
        assertEquals(add.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Picking a place saves it, shows a toast and finishes with result code 99.
        assertEquals(99, shadowOf(add).getResultCode());
        // Robolectric does not pass the result back by itself, so it is handed to the ask-way
        // screen here.
        shadowOf(askWay).receiveResult(addIntent.intent, 99, shadowOf(add).getResultIntent());
        assertEquals(2, askWay.wayAdapter.getCount());
        // The added card is also stored under the current destination code.
        assertEquals(1, DatabaseManager.getInstance(askWay).getSelectedPoiInfos("thailand", 1).size());

        // the card opens its map page
        grid.performItemClick(null, 0, 0);
        Intent mapIntent = shadowOf(askWay).getNextStartedActivity();
        WayMapActivity map = Robolectric.buildActivity(WayMapActivity.class, mapIntent).setup().get();
        // The map URL is the service's map path followed by the card's key.
        assertEquals("https://api.service.example/poi/map/" + ((PoiInfo) askWay.wayAdapter.getItem(0)).key,
                shadowOf((WebView) map.findViewById(R.id.card_map)).getLastLoadedUrl());
        assertEquals("大皇宫", ((TextView) map.findViewById(R.id.text_cn)).getText().toString());

        // delete in edit mode
        TextView edit = (TextView) askWay.findViewById(R.id.edit);
        edit.performClick();
        assertEquals(askWay.getString(R.string.cancel), edit.getText().toString());
        View card = askWay.wayAdapter.getView(0, null, grid);
        // The card view is inflated after edit mode is switched on, so its delete icon is visible.
        assertEquals(View.VISIBLE, card.findViewById(R.id.delView).getVisibility());
        card.findViewById(R.id.delView).performClick();
        assertEquals(1, askWay.wayAdapter.getCount());
        // Deleting removes the card from the grid and from the database.
        assertTrue(DatabaseManager.getInstance(askWay).getSelectedPoiInfos("thailand", 1).isEmpty());

        // another destination's places are asked for with its own data version
        PreferenceUtil.putString(askWay, "dest_code", "japan");
        AddCardActivity japan = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        // Japan returns 1 place where Thailand returned 4.
        TravelTests.waitFor("japan's places", () -> japan.cardAdapter.getCount() == 1);
    }

    private static void tapRightEdge(ClearableEditText field) {
        // Taps at width − 1, the right edge where the clear icon sits.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getWidth() - 1, 5, 0));
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - 1, 5, 0));
    }

    @Test
    public void searchTextIsClearedOnlyThroughTheShownIcon() {
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        ClearableEditText field = new ClearableEditText(add);
        field.setClearListener(new AddCardRefreshListener(add));
        field.setText("Wat");
        assertFalse(field.isFocused());
        tapRightEdge(field);
        // While the field is unfocused, a tap on the icon area leaves the text as it is.
        assertEquals("Wat", field.getText().toString());
        field.requestFocus();
        tapRightEdge(field);
        // Once focused, the same tap clears the field.
        assertEquals("", field.getText().toString());
    }
}
