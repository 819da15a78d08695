/*
 * Creates a new StateStore to hold SuggestUserListState on every call; nothing is cached between
 * calls, so each caller gets its own holder.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import friend.list.SuggestUserListState
import app.rx.StateStore
import app.subscribe.StateHolder

object ItemStateFlowHolderFactory : () -> StateHolder<SuggestUserListState> {
    override fun invoke(): StateHolder<SuggestUserListState> {
        return StateStore()
    }
}
