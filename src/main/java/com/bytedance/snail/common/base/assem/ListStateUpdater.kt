/*
 * State updater for starting a refresh. It marks refreshState as Loading, puts loadMoreState and
 * loadLatestState back to the idle Uninitialized value, and pushes the new state to the model.
 */
package com.bytedance.snail.common.base.assem

import app.webview3.Async
import app.webview3.Loading
import app.webview3.Uninitialized
import assem.list.LoadingState
import assem.list.AssemListState
import assem.list.AssemListStateHolder

/** Nothing loaded yet (the list states' idle value). */
@Suppress("UNCHECKED_CAST")
private val Idle: Async<LoadingState> = Uninitialized.INSTANCE as Async<LoadingState>

internal class ListStateUpdater(
    private val model: AssemListViewModel2<*, *, *>,
) : (AssemListStateHolder<*>) -> Unit {
    override fun invoke(p1: AssemListStateHolder<*>) {
        updateState(p1)
    }

    fun updateState(it: AssemListStateHolder<*>) {
        // Resetting the other two states means an earlier load-more or load-latest Loading or Fail
        // value does not carry over into the refreshed list.
        val next: AssemListState<*> = it.state.copy(
                refreshState = Loading(),
                loadMoreState = Idle,
                loadLatestState = Idle)
        model.setListState(next)
    }
}
