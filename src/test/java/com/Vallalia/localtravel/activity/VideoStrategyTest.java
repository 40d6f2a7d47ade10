/*
 * Runs the video guide screen through a whole download cycle against Robolectric's download
 * manager. It confirms a download, writes an empty file and sends a completion broadcast, then
 * checks the stored record and the play intent. A long press removes the download, and a second
 * download is started and then stopped. The DownloadService shadow, registered through @Config,
 * rewrites query results so each row also has a local filename. confirm checks the message in the
 * newest dialog and presses OK, so each call must follow the click that opened that dialog.
 */
package com.Vallalia.localtravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.Vallalia.AppTestRunner;
import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.TravelTests;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.model.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: video guides. */
@RunWith(AppTestRunner.class)
@Config(shadows = VideoStrategyTest.DownloadService.class)
public class VideoStrategyTest {

    /** The system download service: Robolectric's, which also names the local file of a download. */
    @Implements(DownloadManager.class)
    public static class DownloadService extends ShadowDownloadManager {
        /**
         * Copies the base query into a new two-column cursor, using the path of each row's local
         * URI as its filename. The base cursor is closed, and callers see only the filename and
         * URI columns.
         */
        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            Cursor c = super.query(query);
            MatrixCursor files = new MatrixCursor(new String[] { DownloadManager.COLUMN_LOCAL_FILENAME, DownloadManager.COLUMN_LOCAL_URI });
            while (c.moveToNext()) {
                String uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                files.addRow(new Object[] { Uri.parse(uri).getPath(), uri });
            }
            c.close();
            return files;
        }
    }

    private static void confirm(String message) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The newest dialog has to be the confirmation being checked, because getLatestDialog does
        // not look further back.
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tip_words)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void downloadsRecordsCompletionPlaysStopsAndRemoves() throws Exception {
        TravelTests.reset();
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "dest_code", "thailand");
        VideoStrategyActivity videos = Robolectric.buildActivity(VideoStrategyActivity.class).setup().get();
        TravelTests.waitFor("videos", () -> videos.videoAdapter.getCount() == 2);
        assertEquals("曼谷", videos.groupNameView.getText().toString());
        DatabaseManager db = DatabaseManager.getInstance(videos);

        View cell = videos.videoAdapter.getView(0, null, null);
        DownloadItem palace = (DownloadItem) videos.videoAdapter.getItem(0);
        cell.findViewById(R.id.video_thumb).performClick();
        confirm(videos.getString(R.string.if_download));
        // After confirming, the cell should show the downloading status, and the shadow should
        // hold a request under the item's download id with the video's URL.
        assertEquals(videos.getString(R.string.downloading), ((TextView) cell.findViewById(R.id.down_status)).getText().toString());
        DownloadManager.Request request = shadowOf(videos.downloadManager).getRequest(palace.getDownloadId());
        assertEquals("http://api.service.example/video/palace.mp4", shadowOf(request).getUri().toString());

        // the service stores the file and broadcasts the completion
        File file = new File(shadowOf(request).getDestination().getPath());
        // Creates the destination's parent folders before writing an empty file there, so that the
        // completion step finds a file at the requested path.
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        videos.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, palace.getDownloadId()));
        // The completion broadcast is handled on the main looper; after idling, the item's status
        // is 2 and one completed download is stored for thailand.
        ShadowLooper.idleMainLooper();
        assertEquals(2, palace.getStatus());
        assertEquals(1, db.getCompletedDownloads("thailand").size());

        // Rebinding with the old cell as convertView refreshes its status to download_finish, and
        // a tap on a finished item then starts an ACTION_VIEW intent for video.
        cell = videos.videoAdapter.getView(0, cell, null);
        assertEquals(videos.getString(R.string.download_finish), ((TextView) cell.findViewById(R.id.down_status)).getText().toString());
        cell.findViewById(R.id.video_thumb).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // The played file's path must match the destination path given to the download request.
        assertEquals(file.getPath(), play.getData().getPath());

        // A long press on a finished item asks before removing it; after OK no download is stored
        // for thailand and the status text is empty.
        cell.findViewById(R.id.video_thumb).performLongClick();
        confirm(videos.getString(R.string.if_remove_download));
        assertTrue(db.getDownloads("thailand").isEmpty());
        assertEquals("", ((TextView) cell.findViewById(R.id.down_status)).getText().toString());

        // a running download is stopped
        cell.findViewById(R.id.video_thumb).performClick();
        confirm(videos.getString(R.string.if_download));
        // One queued request shows the download started. Tapping the running item then asks to
        // stop it, which should drop the request and leave no stored record.
        assertEquals(1, shadowOf(videos.downloadManager).getRequestCount());
        cell.findViewById(R.id.video_thumb).performClick();
        confirm(videos.getString(R.string.stop_download));
        assertEquals(0, shadowOf(videos.downloadManager).getRequestCount());
        assertTrue(db.getDownloads("thailand").isEmpty());
    }
}
