package com.bytedance.snail.common.base.assem

import app.webview3.Async
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import assem.list.LoadingState
import diff.DiffItem

/** The list state a holder keeps (its listState), under the name the list view models read. */
val <ITEM : DiffItem> AssemListStateHolder<ITEM>.state: AssemListState<ITEM>
    get() = listState

/** A copy of the list state with the named parts replaced, as the list view models write it. */
fun <ITEM> AssemListState<ITEM>.copy(
    refreshState: Async<LoadingState> = this.refreshState,
    loadMoreState: Async<LoadingState> = this.loadMoreState,
    loadLatestState: Async<LoadingState> = this.loadLatestState,
    listItems: List<ITEM>? = this.listItems,
): AssemListState<ITEM> = copy(refreshState, loadMoreState, loadLatestState, listItems)
