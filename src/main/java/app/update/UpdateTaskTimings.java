package app.update;

/** The timings of one resource update task (when its check ended, its request failed, its downloads ended), kept with its state. */
public final class UpdateTaskTimings {
    private long downloadEndTime;
    private long checkEndTime;
    private long requestFailTime;

    public long getDownloadEndTime() {
        return downloadEndTime;
    }

    public void setDownloadEndTime(long time) {
        this.downloadEndTime = time;
    }

    public void setCheckEndTime(long time) {
        this.checkEndTime = time;
    }

    public void setRequestFailTime(long time) {
        this.requestFailTime = time;
    }
}
