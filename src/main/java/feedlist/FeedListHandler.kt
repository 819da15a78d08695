package feedlist

/** Read side of a feed list. */
interface FeedListHandler {
    /** True once the list holds its first page. */
    fun isListReady(): Boolean

    /** The list's current rows. */
    fun collectItems(): List<Any>
}
