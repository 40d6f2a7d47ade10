/*
 * Shows offline videos as a grid and drives each video's download through the system
 * DownloadManager. A tap goes to VideoItemClickListener, which plays, asks to stop or asks to
 * start according to status. A long press on a finished video asks to remove it, and the confirm
 * dialogs call back into startDownload or removeDownload. DownloadItem status is 1 while
 * downloading, 2 when finished and -1 after removal. The download id ties the item to both
 * DownloadManager and the local download table.
 */
package com.Vallalia.localtravel.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.common.Logger;
import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.widget.ConfirmDialog;
import com.baidu.mobstat.StatService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class VideoGridAdapter extends BaseAdapter {

    final VideoStrategyActivity activity;

    private List<DownloadItem> items = new ArrayList<DownloadItem>();

    private LayoutInflater inflater;

    public VideoGridAdapter(VideoStrategyActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only shows the dialog; the download starts in DownloadConfirm once the user agrees.
     */
    final void confirmDownload(DownloadItem video, VideoGridViewHolder holder) {
        new ConfirmDialog(activity.context, R.string.if_download,
                new DownloadConfirm(this, video, holder));
    }

    final void confirmStopDownload(DownloadItem video, VideoGridViewHolder holder) {
        new ConfirmDialog(activity.context, R.string.stop_download,
                new StopDownloadConfirm(this, video, holder));
    }

    /**
     * The system download is cancelled and the local record deleted before the id is cleared,
     * because both calls need the old id. The cell label is blanked directly instead of waiting
     * for a refresh.
     */
    final void removeDownload(DownloadItem video, VideoGridViewHolder holder) {
        activity.downloadManager.remove(video.getDownloadId());
        activity.localDataStore.deleteDownload(video.getDownloadId());
        video.setDownloadId(-1L);
        video.setStatus(-1);
        holder.status.setText("");
        StatService.onEvent(activity, "10035", video.getName());
    }

    /**
     * Looks up the download by id to get its local file path and URI. A file that no longer exists
     * is treated as gone: the record is removed and the user is asked to download again. If the
     * query finds no row, the method only closes the cursor.
     */
    final void playVideo(DownloadItem video, VideoGridViewHolder holder) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(video.getDownloadId());
        Cursor cursor = activity.downloadManager.query(query);
        if (cursor.moveToFirst()) {
            String filename = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
            String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            File file = new File(filename);
            if (!file.exists()) {
                CommonUtils.showToast(activity.context, R.string.file_not_exist);
                removeDownload(video, holder);
                confirmDownload(video, holder);
            } else {
                Logger.debug("VideoStrategyActivity", "播放文件" + uri);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(uri), "video/*");
                activity.startActivity(intent);
                StatService.onEvent(activity, "10036", video.getName());
            }
        }
        cursor.close();
    }

    final void startDownload(DownloadItem video, VideoGridViewHolder holder) {
        Uri uri = Uri.parse(video.getUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(activity.getString(R.string.app_name) + "_" + video.getName());
        request.setDescription(video.getName());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the part of the URL after its last slash. For example, a URL ending in
        // /clips/a.mp4 is saved as a.mp4 in the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                video.getUrl().substring(video.getUrl().lastIndexOf("/") + 1));
        // enqueue returns the id that DownloadCompleteReceiver later matches. The id is stored on
        // the item and, together with the destination code, in the local table.
        long id = activity.downloadManager.enqueue(request);
        video.setDownloadId(id);
        video.setStatus(1);
        holder.status.setText(activity.getString(R.string.downloading));
        activity.localDataStore.insertDownload(video, activity.destCode);
        StatService.onEvent(activity, "10034", video.getName());
    }

    public void setItems(List<DownloadItem> items) {
        // An empty list is ignored and the current cells stay. A non-empty list is used as is.
        if (!CommonUtils.isEmpty(items)) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoGridViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.video_strategy_grid_item, null);
            holder = new VideoGridViewHolder(this);
            holder.thumb = (ImageView) convertView.findViewById(R.id.video_thumb);
            holder.status = (TextView) convertView.findViewById(R.id.down_status);

            convertView.setTag(holder);
        } else {
            holder = (VideoGridViewHolder) convertView.getTag();
        }

        final DownloadItem video = items.get(position);
        // Status 2 shows the finished label and 1 the downloading label. Any other value, such as
        // -1 after removal, shows a blank label.
        if (video.getStatus() == 2) {
            holder.status.setText(activity.getString(R.string.download_finish));
        } else if (video.getStatus() == 1) {
            holder.status.setText(activity.getString(R.string.downloading));
        } else {
            holder.status.setText("");
        }
        activity.imageLoader.displayImage(video.getCoverUrl(), holder.thumb);
        // New listeners are bound on every call because a recycled cell may now show a different
        // video. They capture this video and this holder.
        holder.thumb.setOnClickListener(new VideoItemClickListener(this, video, holder));
        holder.thumb.setOnLongClickListener(new VideoItemLongClickListener(this, video, holder));
        return convertView;
    }
}
