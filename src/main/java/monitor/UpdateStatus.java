package monitor;

/** The status of a resource update task: succeeded, or a download of it failed. */
public enum UpdateStatus {
    SUCCEED,
    DOWNLOAD_FAILED
}
