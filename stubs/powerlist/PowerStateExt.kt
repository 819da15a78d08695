// Stand-in for the PowerList SDK's state extension (an outside SDK): shows a new list of items.
package powerlist

import app.observable.ObservableList
import diff.DiffItem

/** Replaces the items with the given ones (each a DiffItem) and tells the list. */
fun ObservableList<DiffItem>.submitItems(items: List<*>) {
    setAllAndNotify(items.map { it as DiffItem }, null)
}
