package detach

/** Whether the feed list may detach item views (e.g. while inserting or moving rows). */
enum class DetachPolicy {
    ALLOW_ALL,
    ALLOW_VIEW_DETACH,
}
