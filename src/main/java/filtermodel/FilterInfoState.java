package filtermodel;

/** Where a filter's download stands, as the filter repository knows it. */
public enum FilterInfoState {
    FILTER_STATE_UNKNOWN,
    FILTER_STATE_DOWNLOADING,
    FILTER_STATE_DOWNLOAD_SUCCESS,
    FILTER_STATE_DOWNLOAD_FAILED
}
