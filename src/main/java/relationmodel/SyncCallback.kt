package relationmodel

/**
 * Which recommendation a user dismissed: a friend request, a suggested user, or the feed's
 * suggestion card.
 */
enum class SyncCallback {
    IGNORE_FRIEND_REQUEST,
    IGNORE_SUGGEST,
    FEED_SUGGEST_CARD,
}
