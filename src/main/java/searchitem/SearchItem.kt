package searchitem

import diff.DiffItem

/** One row of the IM search list: the contact or chat that the row shows. */
open class SearchItem(val data: Any?) : DiffItem {
    /** The row's data; a row is never bound without it. */
    fun requireData(): Any = checkNotNull(data) { "SearchItem without data" }
}
