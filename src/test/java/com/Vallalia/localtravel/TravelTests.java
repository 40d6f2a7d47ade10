package com.Vallalia.localtravel;

import com.Vallalia.localtravel.app.UpdateManager;
import com.Vallalia.localtravel.db.DatabaseManager;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers: the app's singletons keep the previous test's context and database, and the
 * stand-in servers' answers arrive on the main looper.
 */
public final class TravelTests {
    private TravelTests() {
    }

    /**
     * Nulling the static instances makes the next getInstance build new ones on the current test's
     * context.
     */
    public static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] { DatabaseManager.class, UpdateManager.class }) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    public static void waitFor(String what, BooleanSupplier done) {
        // A wall-clock limit of 20 seconds. The failure names what was awaited.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs what is due on the main looper, then sleeps so background threads can deliver
            // answers.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Drags the view up from near its bottom, as a finger pulls a list for its next page. */
    public static void pullUp(View list) {
        // Starts 10 px above the bottom, at the horizontal middle.
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms and 40 px apart, end 400 px higher at 100 ms. The up at 120 ms releases
        // there.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }
}
