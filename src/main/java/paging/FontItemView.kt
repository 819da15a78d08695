package paging

import diff.DiffItem

/** One loaded page: its items and the keys of the pages around it, the end of the list, or an error. */
sealed class FontItemView<T> {
    abstract val diffItems: List<DiffItem>

    class Success<T>(val items: List<DiffItem>, val prevKey: T?, val nextKey: T?) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = items
    }

    class End<T>(val items: List<DiffItem>) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = items
    }

    class Error<T>(val error: Exception) : FontItemView<T>() {
        override val diffItems: List<DiffItem> get() = emptyList()
    }
}
