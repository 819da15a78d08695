package model;

/** What happened to a publish in the queue: queued, started, posted, failed, or cancelled. */
public enum PublishState {
    PENDING,
    ACTIVE,
    SUCCESS,
    FAIL,
    CANCEL
}
