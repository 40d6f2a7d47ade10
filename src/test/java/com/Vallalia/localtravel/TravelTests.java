package com.Vallalia.localtravel;

import com.Vallalia.localtravel.app.UpdateManager;
import com.Vallalia.localtravel.db.DatabaseManager;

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

    public static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] { DatabaseManager.class, UpdateManager.class }) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
