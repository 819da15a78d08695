package monitor;

/**
 * The status of a resource update task: succeeded, a download of it failed, or its check request
 * was intercepted or repeated. The code is the one a failed check request's CodedException carries.
 */
public enum UpdateStatus {
    SUCCEED(0),
    DOWNLOAD_FAILED(1),
    REQUEST_FAIL_INTERCEPT(2),
    REQUEST_REPEAT(3);

    private final int code;

    UpdateStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
