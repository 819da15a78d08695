package pagesource

import app.oblevio.FetchType
import diff.DiffItem
import paging.FontItemView

/** What a page source can ask of the loader that drives it (ObleVioLoader). */
interface PageLoader<T> {
    fun refresh()

    fun loadMore(item: T)

    /** Hands a result in from outside a load (for example a pushed update). */
    fun dispatch(type: FetchType, value: FontItemView<T>, immediate: Boolean, cb: ((MutableList<DiffItem>) -> Unit)?)

    fun load(type: FetchType)
}
