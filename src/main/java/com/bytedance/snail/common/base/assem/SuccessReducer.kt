package com.bytedance.snail.common.base.assem

import assem.list.AssemListStateHolder
import app.webview3.Loading as LoadLoading

/**
 * Sets loadMoreState to LoadLoading on a copy of the holder's state and publishes it through
 * model.setListState.
 */
internal class SuccessReducer(private val model: AssemListViewModel2<*, *, *>) :
    (AssemListStateHolder<*>) -> Unit {
    override fun invoke(holder: AssemListStateHolder<*>) {
        applyResult(holder)
    }

    private fun applyResult(holder: AssemListStateHolder<*>) {
        val state = holder.state.copy(loadMoreState = LoadLoading())
        model.setListState(state)
    }
}
