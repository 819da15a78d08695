// Stand-in for the effect platform SDK's download result: success, sizes, duration, failure.
package download;

public final class DownloadResult {
    private final boolean success;
    private final long fileSize;
    private final long downloadedSize;
    private final long duration;
    private final Exception exception;

    public DownloadResult(boolean success, long fileSize, long downloadedSize, long duration, Exception exception) {
        this.success = success;
        this.fileSize = fileSize;
        this.downloadedSize = downloadedSize;
        this.duration = duration;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getDuration() {
        return duration;
    }

    public Exception getException() {
        return exception;
    }
}
