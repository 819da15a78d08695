/*
 * Error reducer that copies the list state with refreshState set to a Failure holding the
 * exception, leaving other fields as they were.
 */
package com.bytedance.snail.common.base.assem

import app.webview3.Fail as Failure
import assem.list.AssemListState

internal object FirstFieldErrorReducer : (AssemListState<*>, Throwable) -> AssemListState<*> {
    override fun invoke(state: AssemListState<*>, exception: Throwable): AssemListState<*> {
        return state.copy(refreshState = Failure(exception))
    }
}
