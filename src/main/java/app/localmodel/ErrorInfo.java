package app.localmodel;

/**
 * Why an effect (camera effect) request or download failed: an error code, an optional message,
 * the exception behind it, and where the download was (url, server ip, host).
 */
public final class ErrorInfo {
    /** The code of a failure known only by its exception. */
    public static final int CODE_EXCEPTION = -1;

    private final int errorCode;
    private String errorMessage;
    private final Exception exception;
    private String url;
    private String remoteIp;
    private String host;

    public ErrorInfo(int errorCode) {
        this(errorCode, null);
    }

    public ErrorInfo(Exception exception) {
        this(CODE_EXCEPTION, exception);
    }

    public ErrorInfo(int errorCode, Exception exception) {
        this.errorCode = errorCode;
        this.exception = exception;
        this.errorMessage = exception == null ? null : exception.getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setMessage(String message) {
        this.errorMessage = message;
    }

    public Exception getException() {
        return exception;
    }

    public void setTrackingInfo(String url, String remoteIp, String host) {
        this.url = url;
        this.remoteIp = remoteIp;
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + errorCode + ", message=" + errorMessage + ", url=" + url + ")";
    }
}
