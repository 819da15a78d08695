package com.ss.android.socialbase.downloader.model;

/**
 * Stand-in for the download SDK's state of one download: its url and progress (percent), the byte
 * range it covers (start offset, total bytes), the bytes already downloaded and when real download
 * time was last counted.
 */
public class DownloadInfo {
    private final String url;
    private int downloadProcess;
    private long startOffset;
    private long totalBytes;
    private long curBytes;
    private long realDownloadTime;
    private long lastDownloadTimeStamp;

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

    public long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    /** Adds the time since the last update to the real download time (when counting), and restarts the clock. */
    public void updateRealDownloadTime(boolean counting) {
        long now = System.currentTimeMillis();
        if (counting && lastDownloadTimeStamp > 0) {
            realDownloadTime += now - lastDownloadTimeStamp;
        }
        lastDownloadTimeStamp = now;
    }

    public long getRealDownloadTime() {
        return realDownloadTime;
    }
}
