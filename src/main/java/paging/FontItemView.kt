package paging

import diff.DiffItem

/** One loaded page: its items and the keys of the pages around it, the end of the list, or an error. */
sealed class FontItemView<T> {
    abstract val diffItems: List<DiffItem>

    class Success<T>(val items: List<DiffItem>, val prevKey: T?, val nextKey: T?) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = items

        /** The paged lists' names for the keys (AssemListViewModel2). */
        val prevCursor: T? get() = prevKey
        val nextCursor: T? get() = nextKey
    }

    class End<T>(val items: List<DiffItem>) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = items
    }

    class Error<T>(val error: Exception) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = emptyList()
    }

    /** How AssemListViewModel2 makes pages; its page results carry keys of its cursor type. */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> success(prevCursor: Any?, nextCursor: Any?, items: List<DiffItem>): FontItemView<T> =
            Success(items, prevCursor as T?, nextCursor as T?)

        fun <T> failure(error: Exception): FontItemView<T> = Error(error)

        /** Items with no page after them. */
        fun <T> listOnly(items: List<DiffItem>): FontItemView<T> = End(items)

        /** No items and no page after them. */
        fun <T> empty(): FontItemView<T> = End(emptyList())
    }
}
