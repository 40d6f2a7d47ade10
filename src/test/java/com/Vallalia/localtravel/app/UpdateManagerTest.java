/*
 * Covers the update check. With external storage mounted, MainActivity's startup check offers a
 * newer version in an alert dialog. Accepting it downloads the package behind a progress dialog
 * and then starts an install intent for the saved file. The second test sets this build's
 * versionName to 1.1, so a check started by hand from the user center tab reports that no newer
 * version exists. Each test resets state first.
 */
package com.Vallalia.localtravel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.activity.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class UpdateManagerTest {

    @Before
    public void setUp() throws Exception {
        TravelTests.reset();
    }

    @Test
    public void newerVersionIsOfferedAtStartAndDownloadedWithProgress() {
        // Storage is marked as mounted before MainActivity starts its check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TravelTests.waitFor("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The title carries the offered version, 1.1.
        assertEquals("当地旅行 1.1", shadowOf(offer).getTitle().toString());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UpdateManager manager = UpdateManager.getInstance();
        // The download counts as finished once the progress dialog exists and has been dismissed;
        // the null check keeps the wait from passing before the download begins.
        TravelTests.waitFor("the download", () -> manager.progressDialog != null && !manager.progressDialog.isShowing());
        assertEquals(100, manager.progressBar.getProgress());
        // 5767168 bytes is 5.5 × 1024 × 1024, so the progress text ends with a total of 5.50MB and
        // the saved file has exactly that length.
        assertTrue(manager.progressText.getText().toString().endsWith("/5.50MB"));
        File apk = new File(manager.apkPath);
        assertEquals(5767168, apk.length());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void checkByHandSaysWhenThisIsTheNewestVersion() {
        // This build as version 1.1, the newest the server has.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_usercenter).performClick();
        // The tab switch is a pending fragment transaction; running it now puts check_update in
        // the view hierarchy before it is clicked.
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.check_update).performClick();
        TravelTests.waitFor("the answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
