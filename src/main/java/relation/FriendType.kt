package relation

/**
 * The list a relation button sits in (app.report.ReportConfig.type): the your-friends list.
 */
enum class FriendType {
    YOUR_FRIEND,
}
