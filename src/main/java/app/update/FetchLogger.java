package app.update;

/** The timings of one resource update task (when its downloads ended), kept with its state. */
public final class FetchLogger {
    private long downloadEndTime;

    public long getDownloadEndTime() {
        return downloadEndTime;
    }

    public void setDownloadEndTime(long time) {
        this.downloadEndTime = time;
    }
}
