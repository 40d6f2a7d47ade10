/*
 * Holds one video-guide entry with its download id and download status. It has getters for every
 * field but setters only for the id and status, the two values that change as a download goes on.
 */
package com.Vallalia.localtravel.model;

/**
 * A video of the video guide and its download. status: 1 downloading, 2 downloaded, anything else
 * not downloaded.
 */
public class DownloadItem {
    private long downloadId;
    private String url;
    private String name;
    private int status;
    private String coverUrl;
    private String groupName;

    public DownloadItem() {
    }

    /**
     * Starts with downloadId 0 and status 0, which counts as not downloaded.
     */
    public DownloadItem(String url, String name, String coverUrl, String groupName) {
        this.url = url;
        this.name = name;
        this.coverUrl = coverUrl;
        this.groupName = groupName;
    }

    /**
     * Shares the four common fields with the shorter constructor, then sets the id and a status,
     * such as 2 for an item already downloaded.
     */
    public DownloadItem(long downloadId, String url, String name, int status, String coverUrl, String groupName) {
        this(url, name, coverUrl, groupName);
        this.downloadId = downloadId;
        this.status = status;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGroupName() {
        return groupName;
    }
}
