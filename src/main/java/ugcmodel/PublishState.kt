package ugcmodel

/** Where a publish task stands: not queued, queued, running, posted, or failed. */
enum class PublishState {
    IDLE,
    PENDING,
    RUNNING,
    SUCCESS,
    FAIL,
}
