package filterdata;

/** Stand-in for the filter module's download state of a filter. */
public enum FilterState {
    FILTER_STATE_NONE,
    FILTER_STATE_DOWNLOADING,
    FILTER_STATE_DOWNLOAD_SUCCESS,
    FILTER_STATE_DOWNLOAD_FAILED
}
