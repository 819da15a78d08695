package ugcmodel

/** What happened to a publish task: queued, started, posted, failed, or cancelled. */
enum class PublishEventType {
    PENDING,
    ACTIVE,
    SUCCESS,
    FAIL,
    CANCEL,
}
