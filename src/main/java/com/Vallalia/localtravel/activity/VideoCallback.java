/*
 * Builds the video grid of VideoStrategyActivity from the server's video list for one destination.
 * On success, each video becomes a DownloadItem that copies its status and download id from any
 * local download record with the same URL, so finished or running downloads keep their state. On
 * failure, only completed local downloads are shown. In both paths the group-name label takes the
 * first item's group.
 */
package com.Vallalia.localtravel.activity;

import com.Vallalia.localtravel.R;
import com.Vallalia.localtravel.common.CommonUtils;
import com.Vallalia.localtravel.model.DownloadItem;
import com.Vallalia.localtravel.net.ResponseCallback;
import com.Vallalia.localtravel.protobean.OfflineVideo;
import com.Vallalia.localtravel.protobean.VideoResponse;

import java.util.List;
import java.util.Map;

/**
 * video信息返回回调处理类.
 */
class VideoCallback implements ResponseCallback<VideoResponse> {

    /**
     * Loads the video list for one destination, falling back to the local download records on failure.
     */
    final VideoStrategyActivity activity;
    /**
     * destCode selects both the local query and the download records.
     */
    final String destCode;

    VideoCallback(VideoStrategyActivity activity, String destCode) {
        this.activity = activity;
        this.destCode = destCode;
    }

    @Override
    public void onFailure(int errorCode) {
        //查询本地数据
        List<DownloadItem> list = activity.localDataStore.getCompletedDownloads(destCode);
        // With no completed local downloads there is nothing to show, so only a toast appears and
        // the grid keeps its items.
        if (CommonUtils.isEmpty(list)) {
            CommonUtils.showToast(activity.context, R.string.get_data_fail);
        } else {
            activity.groupNameView.setText(list.get(0).getGroupName());
            activity.videoAdapter.setItems(list);
        }
    }

    @Override
    public void onSuccess(VideoResponse response) {
        List<OfflineVideo> videos = response.videos;
        if (!CommonUtils.isEmpty(videos)) {
            activity.groupNameView.setText(videos.get(0).groupName);

            Map<String, DownloadItem> downloadRecord = activity.localDataStore.getDownloads(destCode);
            for (OfflineVideo video : videos) {
                DownloadItem item = new DownloadItem(video.url, video.name, video.coverUrl, video.groupName);
                // Records are keyed by URL. A video that was never downloaded has no record and
                // keeps the state the DownloadItem constructor gives it.
                DownloadItem record = downloadRecord.get(video.url);
                if (record != null) {
                    item.setStatus(record.getStatus());
                    item.setDownloadId(record.getDownloadId());
                }
                // Items go into the activity's videoList, which the adapter then uses directly. A
                // completion broadcast therefore updates the same objects the grid shows.
                activity.videoList.add(item);
            }
            activity.videoAdapter.setItems(activity.videoList);
        }
    }
}
