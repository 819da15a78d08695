/*
 * Error reducer bound to one model and fetch type. It wraps the Throwable in LoadError and
 * delegates to AssemListViewModel2.reduceState, unlike ErrorReducer, which copies the state
 * directly.
 */
package com.bytedance.snail.common.base.assem

import assem.list.AssemListState
import app.webview3.Fail as LoadError
import app.oblevio.FetchType

internal class ReducerWithError(
    private val model: AssemListViewModel2<*, *, *>,
    private val fetcher: FetchType
) : (AssemListState<*>, Throwable) -> AssemListState<*> {
    override fun invoke(state: AssemListState<*>, error: Throwable): AssemListState<*> =
        withError(state, error)

    private fun withError(state: AssemListState<*>, error: Throwable): AssemListState<*> =
        AssemListViewModel2.reduceState(model, fetcher, state, LoadError(error))
}
