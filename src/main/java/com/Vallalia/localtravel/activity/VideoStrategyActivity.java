/*
 * Shows the destination's video guides in a grid and tracks their downloads. On creation it binds
 * the views, requests the videos for the destination saved in preferences, and registers a
 * receiver for completed downloads until the activity is destroyed. A download tip panel is
 * prepared hidden below its place for the tip button's animation.
 */
package com.Vallalia.localtravel.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.common.PreferenceUtil;
import com.Vallalia.localtravel.db.DatabaseManager;
import com.Vallalia.localtravel.net.ApiClient;
import com.Vallalia.localtravel.net.ProtocolService;
import com.Vallalia.localtravel.protobean.VideoRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VideoStrategyActivity extends BaseActivity {
    private GridView gridView;
    List<DownloadItem> videoList;
    VideoGridAdapter videoAdapter;
    ImageLoader imageLoader = ImageLoader.getInstance();

    TextView groupNameView;
    Context context;
    String destCode;

    DownloadManager downloadManager;
    DatabaseManager localDataStore;

    /**
     * Must run after setContentView, since every lookup reads the inflated layout. The video
     * request goes out last, after the adapter is attached to the grid.
     */
    private void initViews() {
        initBase();
        initDownloadTip();
        groupNameView = (TextView) findViewById(R.id.groupName);
        videoList = new ArrayList<DownloadItem>();
        gridView = (GridView) findViewById(R.id.videos);
        videoAdapter = new VideoGridAdapter(VideoStrategyActivity.this, VideoStrategyActivity.this);
        gridView.setAdapter(videoAdapter);

        loadVideos();
    }

    RelativeLayout downloadTipView;
    private TextView tipButton;
    private void initDownloadTip() {
        downloadTipView = (RelativeLayout) findViewById(R.id.download_tip);
        tipButton = (TextView) findViewById(R.id.tip_button);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // Measures the tip at the screen width minus 10 dp, with an exact width and a free height.
        // For example, 1080 px at density 3 gives 1080 - 30 = 1050 px.
        int width = (int) (dm.widthPixels - 10 * dm.density);
        int specw = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        downloadTipView.measure(specw, View.MeasureSpec.UNSPECIFIED);

        // the tip starts hidden, shifted down by its own height
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) downloadTipView.getLayoutParams();
        params.bottomMargin = -downloadTipView.getMeasuredHeight();
        downloadTipView.setVisibility(View.GONE);
        tipButton.setOnClickListener(new AnimateClickListener(VideoStrategyActivity.this));
    }

    private void loadVideos() {
        // Reads the destination from preferences again and hands it to the callback with the
        // request.
        String dest = PreferenceUtil.getString(VideoStrategyActivity.this, "dest_code");
        VideoRequest request = new VideoRequest.Builder().destCode(dest).build();
        ApiClient.send(VideoStrategyActivity.this, request, ProtocolService.VIDEO, new VideoCallback(VideoStrategyActivity.this, dest));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_strategy);
        context = VideoStrategyActivity.this;
        destCode = PreferenceUtil.getString(VideoStrategyActivity.this, "dest_code");
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        localDataStore = DatabaseManager.getInstance(VideoStrategyActivity.this);
        initViews();
        downloadReceiver = new DownloadCompleteReceiver(VideoStrategyActivity.this);
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Paired with the unregister in onDestroy, so the receiver is only registered while the
        // activity exists.
        registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    private DownloadCompleteReceiver downloadReceiver;

}
