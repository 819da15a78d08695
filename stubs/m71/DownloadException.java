package m71;

/** Stand-in for the download SDK's failure of a download: the error code getErrorCode() and its message. */
public class DownloadException extends Exception {
    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
