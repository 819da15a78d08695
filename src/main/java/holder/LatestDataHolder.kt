package holder

import diff.DiffItem

/**
 * A list's view model that keeps the latest rows of a friend list: it may adjust a row as it is
 * bound, and takes a whole new list or the removal of one row.
 */
interface LatestDataHolder {
    /** The row to show instead of item at position, or null to show item. */
    fun onItemBind(item: DiffItem, position: Int): DiffItem?

    fun onNewList(newList: MutableList<DiffItem>, position: Int)

    fun onRemove(t: DiffItem, position: Int)
}
