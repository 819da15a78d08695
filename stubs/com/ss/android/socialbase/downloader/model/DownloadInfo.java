package com.ss.android.socialbase.downloader.model;

/** Stand-in for the download SDK's state of one download: its url and progress (percent). */
public class DownloadInfo {
    private final String url;
    private int downloadProcess;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(int downloadProcess) {
        this.downloadProcess = downloadProcess;
    }
}
