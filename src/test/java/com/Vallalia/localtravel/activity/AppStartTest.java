/*
 * Covers app start. The splash fades, then opens MainActivity, which stores the default
 * destination in preferences and syncs system messages into the database. On the main screen a
 * first back press warns and a second one exits. The second test checks that DatabaseManager keeps
 * data versions per name and that MainMessageCallback moves the sys_msg version only when messages
 * are saved. setUp clears the singletons, so each test gets a fresh DatabaseManager.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.protobean.MessageResponse;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
    }

    @Test
    public void splashOpensMainScreenWhichSeedsDestinationSyncsMessagesAndExitsOnSecondBack() {
        ActivityController<AppStartActivity> controller = Robolectric.buildActivity(AppStartActivity.class)
                .create().start().resume();
        AppStartActivity splash = controller.get();
        long shown = SystemClock.uptimeMillis();
        // Nothing may start before the splash becomes visible.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Showing the splash runs its fade to the end.
        controller.visible();
        // Making the splash visible runs its fade, which takes at least 2000 ms of looper time
        // before MainActivity is started.
        assertTrue(SystemClock.uptimeMillis() - shown >= 2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("thailand", PreferenceUtil.getString(main, "dest_code"));
        assertEquals("泰国", PreferenceUtil.getString(main, "dest_name"));
        DatabaseManager db = DatabaseManager.getInstance(main);
        // The sys_msg version is written once the sync has saved the messages, so its presence
        // marks the sync as finished.
        TravelTests.waitFor("system messages", () -> db.getDataVersion("sys_msg") != null);
        assertEquals(2, db.getSysMessages().size());
        // Both synced messages count as unread.
        assertEquals(2, db.getUnreadCount());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the exit hint and leaves the activity running.
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void dataVersionIsKeptPerNameAndAdvancedOnlyWhenMessagesAreSaved() {
        // After reset this is a new instance with no "faq" version yet, so the result is null.
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        assertNull(db.getDataVersion("faq"));
        db.saveDataVersion("faq", 0L);
        // 0 is kept as a real version, distinct from the null returned when nothing is stored.
        assertEquals(Long.valueOf(0), db.getDataVersion("faq"));
        db.saveDataVersion("faq", 5L);
        db.saveDataVersion("faq", null);
        // Saving null leaves the stored 5 unchanged.
        assertEquals(Long.valueOf(5), db.getDataVersion("faq"));

        db.saveDataVersion("sys_msg", 3L);
        // get() without setup skips the activity's lifecycle, so no sync runs; localDb is injected
        // by hand instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.localDb = db;
        new MainMessageCallback(main).onSuccess(new MessageResponse.Builder().version(9L)
                .messages(Collections.emptyList()).build());
        // A response carrying version 9 but no messages leaves sys_msg at 3 and the faq version
        // untouched.
        assertEquals(Long.valueOf(3), db.getDataVersion("sys_msg"));
        assertEquals(Long.valueOf(5), db.getDataVersion("faq"));
    }
}
