package feedstatus

/** What a feed page's status area shows after a first-page load. */
enum class FeedStatusKind {
    LOADING,
    EMPTY,
    ERROR,
    NONE,
}
