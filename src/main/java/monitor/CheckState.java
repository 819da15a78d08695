package monitor;

/** How a resource update check ended: failed, or succeeded with its packages filtered or not and all or part of them downloaded. */
public enum CheckState {
    CHECK_FAILED,
    CHECK_SUCCEED_FILTERED_ALL_DOWNLOADED,
    CHECK_SUCCEED_FILTERED_PARTIAL_DOWNLOADED,
    CHECK_SUCCEED_NOT_FILTERED_ALL_DOWNLOADED,
    CHECK_SUCCEED_NOT_FILTERED_PARTIAL_DOWNLOADED
}
