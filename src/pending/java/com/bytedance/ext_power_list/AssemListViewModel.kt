/*
 * Bridges two result shapes for a paged list view model. Subclasses return FontItemView from
 * loadRefresh and loadMore, and optionally from loadLatest. The final whenRefresh, whenLoadMore
 * and whenLoadLatest hooks convert those into ListResult. In the other direction, the config
 * callbacks route refresh, load-more and load-latest requests into the request functions. They
 * resume the waiting continuation with the ListResult converted back into a FontItemView.
 */
package com.bytedance.ext_power_list

import com.bytedance.ies.powerlist.data.PowerItem
import app.oblevio.FontItemView
import fq.LaunchConfig
import fq.ListCallbacks
import g10.ListResult
import kotlinx.coroutines.CancellableContinuation
import wp.DiffItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class AssemListViewModel<S, ITEM : DiffItem, Cursor> : AssemSingleListViewModel<ITEM, S, Cursor>() {

    /**
     * Final, so refresh behaviour is customised only through loadRefresh or an overriding
     * toResult, which receives fromRefresh = true for this path.
     */
    final override suspend fun whenRefresh(): ListResult<ITEM> = loadRefresh().toResult(fromRefresh = true)

    final override suspend fun whenLoadMore(cursor: Cursor): ListResult<ITEM> = loadMore(cursor).toResult()

    final override suspend fun whenLoadLatest(cursor: Cursor): ListResult<ITEM> = loadLatest(cursor).toResult()

    abstract suspend fun loadRefresh(): FontItemView<Cursor>

    abstract suspend fun loadMore(cursor: Cursor): FontItemView<Cursor>

    /**
     * Subclasses without a load-latest source can keep this default instead of implementing it.
     */
    open suspend fun loadLatest(cursor: Cursor): FontItemView<Cursor> = FontItemView.noData()

    /**
     * Item lists are cast without element checks, because generics are erased at runtime. A wrong
     * element type therefore surfaces only when an element is later read as ITEM.
     */
    open fun FontItemView<Cursor>.toResult(fromRefresh: Boolean = false): ListResult<ITEM> =
        when (this) {
            is FontItemView.Success -> ListResult.success(prevCursor, nextCursor, items as List<ITEM>)
            is FontItemView.Error -> ListResult.error(error)
            is FontItemView.Empty -> ListResult.empty(items as List<ITEM>)
        }

    // Forwards the list callbacks to this view model's refresh/load requests and resumes the caller with the result.
    private val config by lazy {
        val launchConfig = LaunchConfig().apply {
            autoLoad = false
        }
        object : ListCallbacks(launchConfig) {
            override fun onRefresh(con: Continuation<FontItemView<*>>) {
                // The predicate is true only while the continuation is a CancellableContinuation
                // that is still active. A cancelled waiter, or any non-cancellable continuation,
                // reports false.
                this@AssemListViewModel.requestRefresh({ (con as? CancellableContinuation<*>)?.isActive == true }) {
                    con.resume(it.toSourceResult())
                }
            }

            override fun onLoadLatest(con: Continuation<FontItemView<*>>, cursor: Any?) {
                // The cursor arrives as Any? and the cast to the erased Cursor type is not checked
                // at runtime.
                this@AssemListViewModel.requestLoadLatest(
                    cursor as Cursor,
                    { (con as? CancellableContinuation<*>)?.isActive == true }
                ) {
                    con.resume(it.toSourceResult())
                }
            }

            override fun onLoadMore(con: Continuation<FontItemView<*>>, cursor: Any?) {
                this@AssemListViewModel.requestLoadMore(
                    cursor as Cursor,
                    { (con as? CancellableContinuation<*>)?.isActive == true }
                ) {
                    con.resume(it.toSourceResult())
                }
            }
        }
    }

    /**
     * Errors are wrapped in a new Exception, and item lists are cast to List<PowerItem> unchecked,
     * mirroring toResult.
     */
    private fun ListResult<ITEM>.toSourceResult(): FontItemView<Cursor> =
        when (this) {
            is ListResult.Success -> FontItemView.success(prevCursor, nextCursor, items as List<PowerItem>)
            is ListResult.Error -> FontItemView.error(Exception(error))
            is ListResult.Empty -> FontItemView.empty(items as List<PowerItem>)
        }

}
