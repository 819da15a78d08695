package relation

/**
 * The list a relation button sits in (app.report.ReportConfig.type): the your-friends list, the
 * suggested users, the onboarding's suggested users, or the friend requests.
 */
enum class FriendType {
    YOUR_FRIEND,
    SUGGEST_USER,
    ONBOARDING,
    FRIEND_REQUEST,
}
