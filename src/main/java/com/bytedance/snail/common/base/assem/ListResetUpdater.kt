/*
 * State updater that copies the current state with loadLatestState set to Loading and pushes it to
 * the model, leaving refreshState, loadMoreState and the items as they were.
 */
package com.bytedance.snail.common.base.assem

import app.webview3.Loading
import assem.list.AssemListState
import assem.list.AssemListStateHolder

internal class ListResetUpdater(
    private val model: AssemListViewModel2<*, *, *>,
) : (AssemListStateHolder<*>) -> Unit {
    override fun invoke(p1: AssemListStateHolder<*>) {
        resetState(p1)
    }

    fun resetState(it: AssemListStateHolder<*>) {
        val next: AssemListState<*> = it.state.copy(loadLatestState = Loading())
        model.setListState(next)
    }
}
