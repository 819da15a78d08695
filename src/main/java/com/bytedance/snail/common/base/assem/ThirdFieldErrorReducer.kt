/*
 * Error reducer that copies the list state with loadLatestState set to a Failure holding the
 * exception, leaving refreshState and other fields unchanged.
 */
package com.bytedance.snail.common.base.assem

import app.webview3.Fail as Failure
import assem.list.AssemListState

internal object ThirdFieldErrorReducer : (AssemListState<*>, Throwable) -> AssemListState<*> {
    override fun invoke(state: AssemListState<*>, exception: Throwable): AssemListState<*> {
        return state.copy(loadLatestState = Failure(exception))
    }
}
