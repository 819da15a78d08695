package chat.session2

import app.im.session2.ConversationItem

/**
 * The data of one session page as the session data mediator holds it: the page's sessions by type
 * (a session's type), the load cursor, whether the data is ready to show, whether more can be
 * loaded, and the page's extra cells (the TikTok message box's summary row). A new instance holds
 * nothing and is not ready.
 */
data class SessionSourceData(
    val sessionsByType: Map<Int, List<ConversationItem>> = emptyMap(),
    val cursor: Long = 0L,
    val isReady: Boolean = false,
    val hasMore: Boolean = false,
    val cells: List<ConversationItem> = emptyList()
) {
    /** Every session of the page, type after type. */
    val allSessions: List<ConversationItem>
        get() = sessionsByType.values.flatten()

    /** The counts per type, the cells and the flags, for the logs. */
    val debugInfo: String
        get() = "types=${sessionsByType.mapValues { it.value.size }} cells=${cells.size} cursor=$cursor ready=$isReady hasMore=$hasMore"
}
