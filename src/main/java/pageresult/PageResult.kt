package pageresult

/**
 * One page a paged list loaded: its items, the count of items known so far, and whether more remain.
 * K is the list's paging key type.
 */
class PageResult<K>(val list: List<Any?>, val total: Int, val hasMore: Boolean) {
    companion object {
        /** The last page: its items, nothing more to load. */
        @JvmStatic
        fun <K> success(list: List<Any?>): PageResult<K> = PageResult(list, list.size, false)

        /** A page after which more remain: its items and the count loaded so far. */
        @JvmStatic
        fun <K> copy(total: Int, list: List<Any?>): PageResult<K> = PageResult(list, total, true)
    }
}
