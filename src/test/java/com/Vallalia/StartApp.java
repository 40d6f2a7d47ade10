package com.Vallalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches a launcher activity under Robolectric, the stand-in for the phone,
 * lets its start-up run (splash, then the screen it hands over to), prints the screen reached with
 * its visible texts and saves it as target/start.png. Run by name (-Dtest=StartApp), not among the
 * tests; -Dstart.activity names the launcher, by default the travel app's AppStartActivity.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.Vallalia.localtravel.activity.AppStartActivity");
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Follows each hand-over until the screen has stayed for 3 s of app time.
        for (int quiet = 0; quiet < 30; quiet++) {
            // Advances the paused main looper's clock and runs whatever falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets background threads finish and post their results before the next
            // round.
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only intents naming a component are followed; implicit ones are ignored.
            if (next != null && next.getComponent() != null) {
                // The next screen gets the started intent, so its extras arrive.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                quiet = 0;
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen reached: " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        printTexts(root);
        // A root with zero width or height would make createBitmap throw.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Text wins over hint; the hint is printed in brackets only for an empty field.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
