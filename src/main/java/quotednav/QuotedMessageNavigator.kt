package quotednav

/**
 * Before a quoted post opens: its detail could be fetched ahead. This app keeps no detail cache,
 * so there is nothing to fetch and the post loads when its page opens.
 */
object QuotedMessageNavigator {
    @JvmStatic
    fun prefetch(itemId: String) {
    }
}
