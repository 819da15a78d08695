package yq0

/** How a cell's presenter (oi.Presenter) hands each item bound to the cell on to what it hosts. */
interface ItemListener<CELL, T> {
    fun onBind(cell: CELL, item: T)
}
