/*
 * Turns a load failure into list state: it returns a copy of the given state whose loadMoreState
 * wraps the Throwable in LoadError.
 */
package com.bytedance.snail.common.base.assem

import assem.list.AssemListState
import app.webview3.Fail as LoadError

internal object ErrorReducer :
    (AssemListState<*>, Throwable) -> AssemListState<*> {
    override fun invoke(state: AssemListState<*>, error: Throwable): AssemListState<*> =
        withError(state, error)

    private fun withError(state: AssemListState<*>, error: Throwable): AssemListState<*> =
        state.copy(loadMoreState = LoadError(error))
}
