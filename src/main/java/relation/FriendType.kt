package relation

/**
 * The list a relation button sits in (app.report.ReportConfig.type): the your-friends list, the
 * suggested users, the onboarding's suggested users, the friend requests, a profile, the feed's
 * suggestion card, or the search results.
 */
enum class FriendType {
    YOUR_FRIEND,
    SUGGEST_USER,
    ONBOARDING,
    FRIEND_REQUEST,
    PROFILE,
    FEED_SUGGEST_CARD,
    SEARCH,
}
