/*
 * Holds one finished page load and, when called with the current state holder, merges the loaded
 * items into the list and applies a success or error reducer. It then stores the result in the
 * model. The merge function decides how old and new items combine, keyed by mergeKey. The optional
 * callback runs only after the model holds the new state.
 */
package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import app.oblevio.FetchType as ItemMerger
import paging.FontItemView as LoadResult

internal class ListMergeUpdater(
    private val result: LoadResult<*>,
    private val merge: (ItemMerger?, List<StableIdItem>, List<StableIdItem>) -> List<StableIdItem>,
    private val mergeKey: ItemMerger?,
    private val model: AssemListViewModel2<*, *, *>,
    private val applySuccess: (AssemListState<*>, Any?, Any?) -> AssemListState<*>,
    private val applyError: (AssemListState<*>, Throwable) -> AssemListState<*>,
    private val callback: (() -> Unit)?,
) : (AssemListStateHolder<*>) -> Unit {
    override fun invoke(p1: AssemListStateHolder<*>) {
        mergeListState(p1)
    }

    // Merges the loaded items into the current list, then applies the success or error reducer.
    fun mergeListState(it: AssemListStateHolder<*>) {
        val newData: List<StableIdItem>
        // End items are used as cast; Success items become an empty list if the cast fails; any
        // other result contributes no items. For example, an Error with 3 existing items still
        // merges 3 old items with an empty new list.
        when (result) {
            is LoadResult.End -> newData = result.items as List<StableIdItem>

            is LoadResult.Success -> newData = (result.items as? List<StableIdItem>) ?: emptyList<StableIdItem>()

            else -> newData = emptyList<StableIdItem>()
        }
        val state = it.state as AssemListState<StableIdItem>
        // A null listItems is treated as an empty list, so the first page merges against nothing.
        val mergedItems = merge.invoke(mergeKey, state.listItems ?: emptyList<StableIdItem>(),
                newData)
        val mergedState = state.copy(listItems = ArrayList<StableIdItem>(mergedItems))
        // End calls applySuccess with both cursors null, Success passes its prevCursor and
        // nextCursor, and Error hands its error to applyError on the merged state.
        val nextState: AssemListState<*> = when (result) {
            is LoadResult.End -> applySuccess.invoke(mergedState, null, null)

            is LoadResult.Success -> applySuccess.invoke(mergedState, result.prevCursor,
                    result.nextCursor)

            is LoadResult.Error -> applyError.invoke(mergedState, result.error)
        }
        model.setListState(nextState)
        callback?.invoke()
    }
}
