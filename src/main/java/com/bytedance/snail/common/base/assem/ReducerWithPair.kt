/*
 * Success reducer bound to one model and fetch type. It packs list and third into a LoadingState,
 * wraps that in LoadSuccess, and passes it with the current state to
 * AssemListViewModel2.reduceState, which produces the returned state.
 */
package com.bytedance.snail.common.base.assem

import assem.list.AssemListState
import assem.list.LoadingState
import app.webview3.Success as LoadSuccess
import app.oblevio.FetchType

internal class ReducerWithPair(
    private val model: AssemListViewModel2<*, *, *>,
    private val fetcher: FetchType
) : (AssemListState<*>, Any?, Any?) -> AssemListState<*> {
    override fun invoke(state: AssemListState<*>, list: Any?, third: Any?): AssemListState<*> =
        withPair(state, list, third)

    private fun withPair(state: AssemListState<*>, list: Any?, third: Any?): AssemListState<*> {
        val result = LoadSuccess(LoadingState(list, third))
        return AssemListViewModel2.reduceState(model, fetcher, state, result)
    }
}
