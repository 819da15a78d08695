package com.bytedance.snail.common.base.assem

import app.ui.state.StableIdItem
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import loadresult.LoadResult
import merge.ItemMerger

internal class ListMergeUpdater(
    private val result: LoadResult,
    private val merge: (ItemMerger?, List<StableIdItem>, List<StableIdItem>) -> List<StableIdItem>,
    private val mergeKey: ItemMerger?,
    private val model: AssemListViewModel2,
    private val applySuccess: (AssemListState, Any?, Any?) -> AssemListState,
    private val applyError: (AssemListState, Throwable) -> AssemListState,
    private val callback: (() -> Unit)?,
) : (AssemListStateHolder) -> Unit {
    override fun invoke(p1: AssemListStateHolder) {
        mergeListState(p1)
    }

    // Merges the loaded items into the current list, then applies the success or error reducer.
    fun mergeListState(it: AssemListStateHolder) {
        val newData: List<StableIdItem>
        // Only the List type of Page items is checked here. Error and other results add no items.
        when (result) {
            is LoadResult.Items -> newData = result.items

            is LoadResult.Page -> newData = (result.items as? List<StableIdItem>) ?: emptyList<StableIdItem>()

            else -> newData = emptyList<StableIdItem>()
        }
        // A null current list merges as empty, so loading three items into it merges against
        // nothing.
        val mergedItems = merge.invoke(mergeKey, it.state.listItems ?: emptyList<StableIdItem>(),
                newData)
        // The merged items are copied into a fresh ArrayList, so the state does not hold the
        // merger's own list.
        val mergedState = it.state.copy(listItems = ArrayList<StableIdItem>(mergedItems))
        // Items results carry no cursors, so both are null. An error still keeps the merged items.
        val nextState: AssemListState = when (result) {
            is LoadResult.Items -> applySuccess.invoke(mergedState, null, null)

            is LoadResult.Page -> applySuccess.invoke(mergedState, result.cursor,
                    result.getNextCursor())

            is LoadResult.Error -> applyError.invoke(mergedState, result.getError())
        }
        model.setListState(nextState)
        // Runs only after the new state has been set.
        callback?.invoke()
    }
}
