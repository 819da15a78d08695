package app.gecko;

/** Where a Forest fetch (RequestTask) stands: waiting, running, or cancelled. */
public enum FetchStatus {
    PENDING,
    FETCHING,
    CANCELED
}
