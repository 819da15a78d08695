package relation

/**
 * The list a relation button sits in (app.report.ReportConfig.type): the your-friends list, the
 * suggested users, or the onboarding's suggested users.
 */
enum class FriendType {
    YOUR_FRIEND,
    SUGGEST_USER,
    ONBOARDING,
}
