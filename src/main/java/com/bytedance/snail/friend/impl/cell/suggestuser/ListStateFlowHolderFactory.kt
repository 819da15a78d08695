/*
 * Returns a freshly built StateStore for SuggestUserListState on each invocation, so no two
 * callers share a state holder through this factory.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import friend.list.SuggestUserListState
import app.rx.StateStore
import app.subscribe.StateHolder

object ListStateFlowHolderFactory : () -> StateHolder<SuggestUserListState> {
    override fun invoke(): StateHolder<SuggestUserListState> {
        return StateStore()
    }
}
